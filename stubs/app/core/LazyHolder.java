// Adapter: readable alias of kotlin.Lazy (get = getValue), hands on to the real lazy value.
package app.core;

import app.util.LazyValue;

import kotlin.Lazy;

public final class LazyHolder implements LazyValue {
    private final Lazy lazy;

    public LazyHolder(Lazy lazy) {
        this.lazy = lazy;
    }

    public Object get() {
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
