// Adapter: minified name of a Timber-like logger (a = the shared tree); hands on to android.util.Log.
package y8;

import android.util.Log;

public final class d_2 {
    public static final b_2 a = new b_2();

    public static void a(Throwable t) {
        Log.e(b_2.TAG, "", t);
    }
}
