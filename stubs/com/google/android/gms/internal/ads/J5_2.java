// Stand-in for the Mobile Ads SDK's AppOpenAd: showing draws nothing and reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import client.AdBinder;

public final class J5_2 {
    public final AdBinder b = new AdBinder();

    public void b(Activity activity) {
        b.show(null);
    }
}
