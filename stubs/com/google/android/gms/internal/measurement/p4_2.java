// Stand-in for a Google Analytics measurement internal class: a flag check (compile-only).
package com.google.android.gms.internal.measurement;

public final class p4_2 {
    public static void a() {
    }
}
