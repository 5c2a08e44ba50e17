/*
 * Button listener for the VPN password dialog that records a user-cancelled password state at
 * disconnected level in StatusTracker. It does not use the dialog or button index it is given.
 */
package app.main;

import android.content.DialogInterface;

import com.sogpt.pixvpn.R;

public final class VpnPasswordCancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int initialState = MainFragment.INITIAL_STATE;
        openvpn.StatusTracker.updateStateString(m8.a_2.a(5912000874530433626L), m8.a_2.a(5912000754271349338L), R.string.state_user_vpn_password_cancelled, app.vpn.core.ConnectionLevel.LEVEL_DISCONNECTED);
    }
}
