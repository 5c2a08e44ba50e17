// Stand-in for a Google Analytics measurement internal class: a log channel (compile-only).
package com.google.android.gms.internal.ads;

public final class za {
    public void e(Object first, Object second, String message) {
    }

    public void f(String message) {
    }

    public void g(String message, Object value) {
    }
}
