/*
 * A countdown timer that disconnects the service when it finishes. On each tick it refreshes the
 * notification with the last connection level and the time left. When the service's serviceBinder
 * holds a listener, that listener is cast to MainFragment, and its progress bar and time label are
 * updated while it is added.
 */
package app.vpn.service;

import app.databinding.MainBinding;
import app.main.MainFragment;
import app.strings.StringDecryptor;
import app.timer.ServiceTimer;

import android.widget.TextView;

import com.brilelin.ovpn.services.VPNService;
import com.sogpt.pixvpn.R;

import java.util.Arrays;
import java.util.Locale;

import app.vpn.core.ConnectionLevel;
import kotlin.jvm.internal.Intrinsics;
import openvpn.StatusTracker;

public final class TimerTickListener extends ServiceTimer {

    public final VPNService service;

    public TimerTickListener(VPNService service) {
        this.service = service;
    }

    @Override // ServiceTimer
    public final void onFinish() {
        this.service.disconnect();
    }

    @Override // ServiceTimer
    public final void onTick(long millis) {
        ConnectionLevel connectionLevel = StatusTracker.lastLevel;
        // lastLevel must be non-null; a null value throws here, before the notification is shown.
        Intrinsics.checkNotNullExpressionValue(connectionLevel, StringDecryptor.decrypt(5912014184634083930L));
        VPNService service = this.service;
        service.showNotification(connectionLevel, millis);
        StatusListener listener = service.serviceBinder;
        if (listener != null) {
            // The cast requires the listener to be a MainFragment; any other StatusListener throws
            // ClassCastException.
            MainFragment mainFragment = (MainFragment) listener;
            StringDecryptor.decrypt(5912001866667879002L);
            // The progress value casts millis to float so the division keeps its fraction. For
            // example, 1,800,000 ms left out of a 3,600,000 ms duration gives 50.
            if (mainFragment.isAdded()) {
                ((MainBinding) mainFragment.getBinding()).timeLeftProgress.setProgress((int) ((float) millis / duration * 100));
                TextView textView = ((MainBinding) mainFragment.getBinding()).timeLeft;
                // The seconds left are split into hours, minutes and seconds: 3,725,000 ms is 3725
                // s, shown as 01:02:05. Hours are not wrapped, so 100 hours prints as 100.
                long j2 = millis / 1000;
                long j3 = 60;
                long j4 = (j2 / j3) / j3;
                textView.setText(mainFragment.getString(R.string.time_left, String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j4), Long.valueOf((j2 / j3) % j3), Long.valueOf(j2 % j3)}, 3))));
            }
        }
    }
}
