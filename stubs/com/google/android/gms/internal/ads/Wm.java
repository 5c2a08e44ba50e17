// Stand-in for an AdMob (Google Mobile Ads) internal class: an event queue (compile-only).
package com.google.android.gms.internal.ads;

public final class Wm {
    public void c(int code, Object event) {
    }

    public void b() {
    }
}
