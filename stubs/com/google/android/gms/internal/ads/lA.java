// Stand-in for an AdMob (Google Mobile Ads) internal class: an event carrying a flag (compile-only).
package com.google.android.gms.internal.ads;

public final class lA {
    public lA(boolean flag) {
    }
}
