// Adapter: readable alias of a Timber-like logger (the shared tree); hands on to android.util.Log.
package app.log;

public final class AppLog {
    public static final LogTree tree = new LogTree();

    public static void log(String message) {
        tree.log(message);
    }
}
