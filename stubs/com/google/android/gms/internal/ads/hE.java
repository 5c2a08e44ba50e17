// Stand-in for an AdMob (Google Mobile Ads) internal class: an install referrer request (compile-only).
package com.google.android.gms.internal.ads;

public final class hE {
    public Object z;
    public Object A;
}
