/*
 * One click handler shared by the main screen's buttons, with kind choosing the action. The
 * fragment's host activity is read at each click, and actions that need it do nothing when it is
 * null. The info toggle writes the static Application.infoClosed flag.
 */
package app.main;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.consent.VpnConnector;
import app.ui.ViewUtils;
import com.brilelin.ovpn.Application;
import com.brilelin.ovpn.activities.MainActivity;
import com.sogpt.pixvpn.R;

/**
 * The main screen's buttons: 0 and 1 connect or disconnect, 2 opens the servers list, 3 shows or
 * closes the info card, 4 asks for more time (the rewarded ad).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final int kind;

    public ButtonClickListener(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = fragment.hostActivity;
        switch (kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 share one handler on the fragment.
                fragment.onConnectClicked();
                return;
            case 2:
                // In the two-pane layout the servers list is not opened as a separate fragment
                // from here.
                if (activity != null && !Application.isTwoPane) {
                    activity.showFragment(new ServersFragment(), false);
                }
                return;
            case 3: {
                CardView card = fragment.getBinding().infoLayout.infoLayout;
                // The flag records the state before the click. A visible card means this click
                // closes it; a hidden one is shown, and the button's description changes to the
                // open-info text.
                Application.infoClosed = card.getVisibility() == View.VISIBLE;
                if (Application.infoClosed) {
                    fragment.showInfoCloseIcon();
                } else {
                    ViewUtils.show(card);
                    view.setContentDescription(fragment.getString(R.string.open_info_description));
                }
                return;
            }
            case 4:
                // More time: the rewarded ad (app.consent.ConsentManager.showRewarded).
                if (activity != null) {
                    // The RetryAction passed here, when invoked, restarts the running connection's
                    // free-time countdown; it does nothing without a service or an active server.
                    app.consent.VpnConnector.getVpnService().showRewarded(activity, new RetryAction(fragment));
                }
                return;
            default:
                if (activity != null) {
                    VpnConnector.getVpnService().showRewarded(activity, new RetryAction(fragment));
                }
                return;
        }
    }
}
