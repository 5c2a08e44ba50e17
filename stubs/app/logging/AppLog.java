// Adapter: readable alias of a Timber-like logger (INSTANCE = the shared tree); hands on to android.util.Log.
package app.logging;

public final class AppLog extends LogSink {
    public static final AppLog INSTANCE = new AppLog();
}
