// Stand-in for a Google Play services internal API 33 receiver-registration helper (compile-only).
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class Api33Receivers {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
    }
}
