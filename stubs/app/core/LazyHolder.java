// Adapter: readable alias of kotlin.Lazy (get = getValue), hands on to the real lazy value.
package app.core;

import core.LazyValue;

import kotlin.Lazy;

public final class LazyHolder extends LazyValue implements app.util.LazyValue {
    public LazyHolder(Lazy lazy) {
        super(lazy);
    }

    public Object get() {
        return getValue();
    }
}
