// Adapter: readable alias of a Timber-like log tree; hands each call on to android.util.Log.
package app.log;

import android.util.Log;

public final class LogTree {
    static final String TAG = "App";

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void error(Throwable t) {
        Log.e(TAG, "", t);
    }
}
