package app.vpn.main;

import android.content.Intent;
import android.view.View;

import app.databinding.FragmentFirstLoadBinding;
import app.main.FirstLoadFragment;
import com.brilelin.ovpn.activities.MainActivity;
import strings.StringDecryptor;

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
            // The servers were just loaded: MainActivity skips its own reload.
            fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class).putExtra(StringDecryptor.a(5911969783262177882L), true));
            fragment.requireActivity().finish();
        } else {
            ((FragmentFirstLoadBinding) fragment.getBinding()).retry.setEnabled(false);
            fragment.startLoading();
        }
    }
}
