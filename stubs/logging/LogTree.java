// Adapter: readable alias of a Timber-like log tree; hands each call on to android.util.Log.
package logging;

import android.util.Log;

public final class LogTree {
    static final String TAG = "App";

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void info(String message, Object[] args) {
        Log.i(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public void error(String message) {
        Log.e(TAG, message);
    }

    public void error(Throwable t) {
        Log.e(TAG, "", t);
    }
}
