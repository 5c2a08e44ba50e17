// Stand-in for the AdMob BaseAdView (compile-only).
package adview;

import android.content.Context;

public class AdViewBase {
    public Delegate delegate;

    public Context getContext() {
        return null;
    }

    public static final class Delegate {
        public void loadAd(Object request) {
        }
    }
}
