// Stand-in for the Mobile Ads SDK's full-screen content and ad-load callbacks (one base, all no-ops).
package ads;

import adsbase.ShowError;

public abstract class AdCallback {
    public void onAdShowed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError error) {
    }

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
