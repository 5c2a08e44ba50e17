// Adapter: readable alias of kotlin.jvm.internal.Intrinsics, hands each check on to it.
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireParam(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void uninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
