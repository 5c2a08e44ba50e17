// Adapter: readable alias of kotlin.jvm.internal.Intrinsics, hands each check on to it.
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void assertNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void assertParam(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void assertValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void lateInitError(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
