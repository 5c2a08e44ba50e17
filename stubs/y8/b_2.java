// Adapter: minified name of a Timber-like log tree; hands each call on to android.util.Log.
package y8;

import android.util.Log;

public class b_2 {
    static final String TAG = "App";

    static String format(String message, Object[] args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public final void a(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public final void d(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public final void k(Throwable t) {
        Log.e(TAG, "", t);
    }

    public final void l(Throwable t) {
        Log.e(TAG, "", t);
    }
}
