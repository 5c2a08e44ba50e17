// Stand-in for the Mobile Ads SDK's AdView (banner): an empty frame; a load reports success to its
// listener, nothing is drawn.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdEventListener;
import adrequest.AdRequestBase;

public class BannerHandle extends FrameLayout {
    public AdEventListener listener;

    public BannerHandle(Context context) {
        super(context);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestBase request) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void destroy() {
        listener = null;
    }
}
