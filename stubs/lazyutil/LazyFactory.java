// Adapter: readable alias of kotlin.LazyKt.lazy, hands on to it.
package lazyutil;

import core.LazyValue;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    public static LazyValue lazy(Function0 initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
