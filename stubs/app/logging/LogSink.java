// Adapter: readable alias of a Timber-like log tree; hands each call on to android.util.Log.
package app.logging;

import android.util.Log;

public class LogSink {
    public final void log(String message) {
        Log.i("App", message);
    }
}
