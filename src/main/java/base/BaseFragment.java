/*
 * Keeps the host activity, cast to A, from onAttach, and the view binding made in onCreateView;
 * getBinding returns that binding cast to B.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose view is the binding from createBinding; activity and hostActivity are its host.
 */
public abstract class BaseFragment<A, B> extends Fragment {
    public A activity;
    public A hostActivity;
    private Object binding;

    public Object createBinding() {
        return inflateBinding();
    }

    /**
     * A subclass must override this or createBinding; otherwise the binding is null and
     * onCreateView fails reading its root.
     */
    public Object inflateBinding() {
        return null;
    }

    public final B getBinding() {
        return (B) binding;
    }

    public final Object binding() {
        return binding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity host = getActivity();
        // Both casts are unchecked, so a host of the wrong type fails only where a field is later
        // used as A.
        activity = (A) host;
        hostActivity = (A) host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding();
        return ((ViewBinding) binding).getRoot();
    }
}
