/*
 * Stores a successfully loaded J5_2 in adManager.adForm and stamps lastLoadTime with the current
 * time. A failed load leaves the manager untouched, and the Context argument is not kept.
 */
package app.consent;

import android.content.Context;

import ads.LoadError;
import fullscreen.FullScreenLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import secure.Strings;

import com.google.android.gms.internal.ads.J5_2;

public final class AdLoadCallback extends FullScreenLoadCallback {
    public final ConsentManager adManager;

    public AdLoadCallback(ConsentManager consentManager, Context context) {
        this.adManager = consentManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        Strings.decode(5912000062781614682L);
        this.adManager.getClass();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        J5_2 ad = (J5_2) obj;
        Intrinsics.checkNotNullExpressionValue(ad, Strings.decode(5911999968292334170L));
        // An AdStateCallback of a non-zero kind clears adForm again when the ad is dismissed.
        this.adManager.adForm = ad;
        this.adManager.lastLoadTime = System.currentTimeMillis();
    }
}
