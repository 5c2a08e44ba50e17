// Stand-in for the Mobile Ads SDK's InterstitialAd: loads at once; showing draws nothing and reports
// shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import ads.AdCallback;
import client.AdBinder;

public final class H9 {
    public final AdBinder c = new AdBinder();

    public H9(Context context, String adUnitId) {
    }

    public void c(Object requestData, AdCallback callback) {
        callback.onAdLoaded(this);
    }

    public void b(Activity activity) {
        c.show(null);
    }
}
