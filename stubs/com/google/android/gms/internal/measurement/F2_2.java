// Stand-in for a Google Analytics measurement internal class (compile-only; its o(Object) check is called by transition/TransitionManager).
package com.google.android.gms.internal.measurement;

public final class F2_2 {
    public static void o(Object value) {
    }
}
