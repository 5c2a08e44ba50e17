// Stand-in for the OpenVPN engine's device-state receiver (pause on screen off or no network); never registered here.
package openvpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TunnelReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
