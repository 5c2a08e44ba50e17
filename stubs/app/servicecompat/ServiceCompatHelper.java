// Adapter: androidx ContextCompat.startForegroundService, hands on to it.
package app.servicecompat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class ServiceCompatHelper {
    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
