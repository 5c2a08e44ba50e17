// Adapter: minified name of kotlin.Lazy (a = getValue), hands on to the real lazy value.
package m7;

import kotlin.Lazy;

public final class g_2 implements Lazy {
    private final Lazy lazy;

    public g_2(Lazy lazy) {
        this.lazy = lazy;
    }

    public Object a() {
        return lazy.getValue();
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
