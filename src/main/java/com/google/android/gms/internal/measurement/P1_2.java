package com.google.android.gms.internal.measurement;

import com.brilelin.ovpn.activities.MainActivity;

import app.consent.VpnConnector;
import app.main.SubscriptionFragment;
import results.BillingOutcome;

/**
 * The purchase flow's callback: a purchase shows the new state, an error is reported, a cancel changes nothing.
 */
public final class P1_2 {
    public final MainActivity activity;
    public final SubscriptionFragment fragment;
    public Object z_3;

    public P1_2(MainActivity activity, SubscriptionFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public final void onResult(BillingOutcome result) {
        if (result.code == 0) {
            VpnConnector.getVpnService().updateAdsState(activity);
        } else if (result.code != 1) {
            SubscriptionFragment.showUnknownError(fragment);
        }
    }
}
