// Adapter: readable alias of kotlin.LazyKt.lazy, hands on to it.
package app.lazy;

import app.core.LazyHolder;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    public static LazyHolder create(Function0 initializer) {
        return new LazyHolder(LazyKt.lazy(initializer));
    }
}
