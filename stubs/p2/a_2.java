// Stand-in for the Datatransport library's DefaultScheduler (compile-only): c the backend registry, e the guard.
package p2;

import java.util.logging.Logger;

public final class a_2 {
    public static final Logger f = Logger.getLogger("TransportRuntime");
    public Registry c;
    public Object e;

    public interface Registry {
        Object a(String name);
    }
}
