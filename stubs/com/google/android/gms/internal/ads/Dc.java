// Stand-in for the Mobile Ads SDK's RewardedAd: loads at once; showing draws nothing, reports shown,
// grants the reward, then reports dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import ads.AdCallback;
import ads.RewardListener;
import client.AdBinder;

public final class Dc {
    public final AdBinder b = new AdBinder();

    public Dc(Context context, String adUnitId) {
    }

    public void c(Object requestData, AdCallback callback) {
        callback.onAdLoaded(this);
    }

    public void show(Activity activity, RewardListener onReward) {
        b.show(() -> onReward.onAdLoaded(new ca()));
    }
}
