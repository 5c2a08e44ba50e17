/*
 * Stores a loaded Dc in ConsentManager.adManager, while a failed load changes nothing. The ca
 * handler in AdCallbacks sets the same field back to null.
 */
package app.consent;

import ads.LoadError;
import fullscreen.FullScreenLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import secure.Strings;
import ui.BaseActivity;

import com.google.android.gms.internal.ads.Dc;

public final class AdSuccessCallback extends FullScreenLoadCallback {
    public final ConsentManager adManager;

    public AdSuccessCallback(ConsentManager consentManager, BaseActivity activity) {
        this.adManager = consentManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        Strings.decode(5912024866217749082L);
        // getClass() serves only as a null check on the manager.
        this.adManager.getClass();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Dc dc = (Dc) obj;
        Intrinsics.checkNotNullExpressionValue(dc, Strings.decode(5912024879102650970L));
        this.adManager.adManager = dc;
    }
}
