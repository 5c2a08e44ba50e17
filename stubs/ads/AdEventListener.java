// Stand-in for the Mobile Ads SDK's AdListener (banner events; all no-ops).
package ads;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
