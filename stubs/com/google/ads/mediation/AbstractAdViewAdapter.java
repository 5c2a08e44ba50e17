// Stand-in for the AdMob mediation AbstractAdViewAdapter (compile-only).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
