// Stand-in for the Mobile Ads SDK's app-open ad loader: the load succeeds at once with a blank ad.
package adloaders;

import android.content.Context;

import com.google.android.gms.internal.ads.J5_2;

import fullscreen.FullScreenLoadCallback;

public final class AppOpenLoader {
    public final FullScreenLoadCallback callback;

    public AppOpenLoader(Context context, String adUnitId, Object requestData, int orientation, FullScreenLoadCallback callback) {
        this.callback = callback;
    }

    public void load() {
        callback.onAdLoaded(new J5_2());
    }
}
