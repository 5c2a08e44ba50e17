package app.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.models.Server;

import app.strings.StringDecryptor;

/**
 * Callback bound to a fragment. Kind 7 (the only one) sends the picked server to the main screen
 * under the argument key MainFragment reads.
 */
public final class FragmentFunction {
    public final Fragment fragment;
    public final int kind;

    public FragmentFunction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final Object invoke(Object value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecryptor.decrypt(5911995900958304858L), (Server) value);
        MainActivity activity = (MainActivity) fragment.getActivity();
        if (activity != null) {
            activity.showMainFragment(bundle, false);
        }
        return null;
    }
}
