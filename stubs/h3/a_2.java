// Adapter: minified name of kotlin.LazyKt (j = lazy), hands on to it.
package h3;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import m7.g_2;

public final class a_2 {
    public static g_2 j(Function0 initializer) {
        return new g_2(LazyKt.lazy(initializer));
    }
}
