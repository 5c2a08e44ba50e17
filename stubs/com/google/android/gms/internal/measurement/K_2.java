// Stand-in for a Google Analytics measurement internal class: the install referrer service proxy (compile-only).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.k5_2;

public final class K_2 extends k5_2 implements J_2 {
}
