// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class PropertyRecord {
    public String appId;
    public AtomicReference<Object> value;
}
