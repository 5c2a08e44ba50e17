// Stand-in for Play Core's remote service client (compile only: nothing in the app starts it).
package app.remoteclient;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class RemoteServiceClient {
    public final Logger logger = new Logger();

    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static final class Logger {
        public void info(String format, Object... args) {
            Log.i("PlayCore", String.format(format, args));
        }
    }
}
