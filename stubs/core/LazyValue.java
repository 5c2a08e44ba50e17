// Adapter: readable alias of kotlin.Lazy, hands on to the real lazy value.
package core;

import kotlin.Lazy;

public class LazyValue implements Lazy {
    private final Lazy lazy;

    public LazyValue(Lazy lazy) {
        this.lazy = lazy;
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
