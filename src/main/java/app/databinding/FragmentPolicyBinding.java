/*
 * Holds the policy screen: a ScrollView root and the TextView inside it that shows the policy
 * text.
 */
package app.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of fragment_policy. */
public final class FragmentPolicyBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextView policyText;

    public FragmentPolicyBinding(ScrollView rootView, TextView policyText) {
        this.rootView = rootView;
        this.policyText = policyText;
    }

    /**
     * Returns the ScrollView itself.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
