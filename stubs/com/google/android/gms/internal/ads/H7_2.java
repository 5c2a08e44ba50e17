// Stand-in for the Mobile Ads SDK's internal flags gating background loads (all off).
package com.google.android.gms.internal.ads;

public final class H7_2 {
    public static final g7_2 d = new g7_2();
    public static final g7_2 i = new g7_2();
    public static final g7_2 k = new g7_2();
}
