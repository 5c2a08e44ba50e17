/*
 * Button listener for the VPN username and password dialog. It stores either the typed credentials
 * or fixed default values, depending on the save checkbox. It then restarts the service's
 * connection timer and connects with the typed credentials. The connection always uses the entered
 * values, whether or not they were saved.
 */
package app.main;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.CheckBox;
import android.widget.EditText;

import app.consent.PrefsHelper;
import app.timer.ConnectionTimer;
import com.brilelin.ovpn.services.VPNService;
import kotlin.jvm.internal.Intrinsics;

public final class VpnPasswordDialogListener implements DialogInterface.OnClickListener {
    public final EditText usernameField;
    public final EditText passwordField;
    public final CheckBox saveCheckBox;
    public final E4.a_2 connectionHolder;

    public VpnPasswordDialogListener(EditText editText, EditText editText2, CheckBox checkBox, E4.a_2 holder) {
        this.usernameField = editText;
        this.passwordField = editText2;
        this.saveCheckBox = checkBox;
        this.connectionHolder = holder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int initialState = MainFragment.INITIAL_STATE;
        String holderName = m8.a_2.a(5912000814400891482L);
        E4.a_2 holder = this.connectionHolder;
        Intrinsics.checkNotNullParameter(holder, holderName);
        String user = this.usernameField.getText().toString();
        String password = this.passwordField.getText().toString();
        // Typed credentials are persisted only when the box is checked.
        if (this.saveCheckBox.isChecked()) {
            PrefsHelper.INSTANCE.getClass();
            PrefsHelper.saveStrings(user, password);
        } else {
            PrefsHelper prefsHelper = PrefsHelper.INSTANCE;
            String defaultUser = m8.a_2.a(5912000883120368218L);
            String defaultPassword = m8.a_2.a(5912000878825400922L);
            prefsHelper.getClass();
            // Unchecked, the stored pair is overwritten with fixed values, so credentials saved
            // earlier are not kept.
            PrefsHelper.saveStrings(defaultUser, defaultPassword);
        }
        int serviceState = VPNService.zeroCode;
        String serviceName = m8.a_2.a(5912013295575853658L);
        // The holder's z field is cast to VPNService and must be set before the dialog button is
        // pressed.
        VPNService service = (VPNService) holder.z;
        Intrinsics.checkNotNullParameter(service, serviceName);
        Intrinsics.checkNotNullParameter(user, m8.a_2.a(5912013402950036058L));
        Intrinsics.checkNotNullParameter(password, m8.a_2.a(5912013364295330394L));
        ConnectionTimer timer = service.getTimer();
        long duration = timer.duration;
        // The stop time is counted from now. For example, a duration of 60000 ms sets stopTime to
        // the current elapsed time plus 60 seconds.
        timer.stopTime = SystemClock.elapsedRealtime() + duration;
        timer.cancelled = false;
        Handler handler = timer.handler;
        // Message code 1 goes to the timer's handler after stopTime and cancelled are updated, so
        // the handler sees the new deadline.
        handler.sendMessage(handler.obtainMessage(1));
        // connect runs after the timer is started, using the typed credentials even when defaults
        // were saved.
        service.connect(user, password);
    }
}
