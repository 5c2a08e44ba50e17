// Stand-in for a Google Analytics measurement internal class: the install referrer service interface (compile-only).
package com.google.android.gms.internal.measurement;

public interface J_2 {
}
