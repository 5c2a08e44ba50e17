// Stand-in for Play Core's remote service manager (compile only: nothing in the app starts it).
package app.remote;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class RemoteServiceManager {
    public final Logger logger = new Logger();

    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static final class Logger {
        public void debug(String format, Object... args) {
            Log.d("PlayCore", String.format(format, args));
        }
    }
}
