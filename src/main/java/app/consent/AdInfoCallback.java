/*
 * Handles the outcome of one ad load for a ConsentManager and activity. A failure is only logged.
 * On success, the ad gets an AdStateCallback of kind 0 as its content callback and is stored in
 * consentManager.adLoader. Later show and dismiss events from that ad therefore update
 * isFormLoading and call loadAdRequest on the same manager.
 */
package app.consent;

import ads.AdCallback;
import ads.LoadError;
import adsutil.AdsLog;
import client.AdBinder;
import client.CallbackWrapper;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;
import secure.Strings;
import ui.BaseActivity;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.H9;

public final class AdInfoCallback extends AdCallback {
    public final ConsentManager adManager;
    public final BaseActivity listener;

    public AdInfoCallback(ConsentManager consentManager, BaseActivity activity) {
        this.adManager = consentManager;
        this.listener = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        Strings.decode(5912024806088206938L);
        AppLog.tree.error(Strings.decode(5912024754548599386L) + ((String) error.message));
        // getClass() acts only as a null check; the manager's state does not change on failure.
        this.adManager.getClass();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        H9 ad = (H9) obj;
        Intrinsics.checkNotNullExpressionValue(ad, Strings.decode(5912000092846385754L));
        AppLog.tree.debug(Strings.decode(5912000217400437338L));
        BaseActivity activity = this.listener;
        ConsentManager consentManager = this.adManager;
        AdStateCallback adStateCallback = new AdStateCallback(consentManager, activity, 0);
        try {
            // ad.c may be null; in that case the ad is still stored but has no content callback
            // attached.
            AdBinder binder = ad.c;
            if (binder != null) {
                binder.setContentCallback(new CallbackWrapper(adStateCallback));
            }
        } catch (RemoteException e) {
            AdsLog.error("#007 Could not call remote method.", e);
        }
        consentManager.adLoader = ad;
    }
}
