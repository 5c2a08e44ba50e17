// Stand-in for a Google Play services internal API 26 receiver-registration helper (compile-only).
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class Api26Receivers {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
    }
}
