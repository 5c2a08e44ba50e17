// Stand-in for an AdMob mediation internal class: the native ad mapper flags (compile-only).
package com.google.ads.mediation;

public final class a_2 {
    public boolean m;
    public boolean n;
}
