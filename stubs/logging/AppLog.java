// Adapter: readable alias of a Timber-like logger (its shared trees); hands on to android.util.Log.
package logging;

public final class AppLog {
    public static final LogTree tree = new LogTree();
    public static final LogTree logger = tree;
}
