// Stand-in for an AdMob (Google Mobile Ads) internal class: the crash reporter (compile-only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Cb {
    public static Cb a(Context context) {
        return null;
    }

    public void c(String where, Throwable error) {
    }
}
