// Stand-in for a Google Analytics measurement internal class: the trigger broadcast receiver (compile-only).
package components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import measurement.MeasurementHost;

public final class TriggerReceiver extends BroadcastReceiver {
    public TriggerReceiver(MeasurementHost host) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
