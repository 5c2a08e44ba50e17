package app.vpn.main;

import android.content.Intent;
import android.view.View;

import app.databinding.FragmentFirstLoadBinding;
import app.main.FirstLoadFragment;
import com.brilelin.ovpn.activities.MainActivity;

/**
 * The first-load button (kind 2): after a good load it opens the main screen, otherwise it retries.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final FirstLoadFragment fragment;
    public final int kind;

    public FragmentClickListener(FirstLoadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.loadStarted) {
            fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
            fragment.requireActivity().finish();
        } else {
            ((FragmentFirstLoadBinding) fragment.getBinding()).retry.setEnabled(false);
            fragment.startLoading();
        }
    }
}
