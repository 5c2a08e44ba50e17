// Stand-in for an AdMob (Google Mobile Ads) internal class (compile-only).
package com.google.android.gms.internal.ads;

import ads.LoadError;

public final class um {
    public static String c4(LoadError error) {
        return null;
    }

    public void d4(String message, String id) {
    }
}
