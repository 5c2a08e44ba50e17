// Stand-in for an AdMob (Google Mobile Ads) internal class (compile-only).
package com.google.android.gms.internal.ads;

public final class xE {
    public AE y;
}
