// Stand-in for an AdMob (Google Mobile Ads) internal class: the mediation banner listener adapter (compile-only).
package com.google.android.gms.internal.ads;

import ads.LoadError;

import mediation.MediationListener;

public final class Bs implements MediationListener {
    public Object z;
    public Object A;
    public Object B;

    public void g(LoadError error) {
    }
}
