/*
 * One listener class serves three kinds of ad event source, told apart by the kind field that each
 * constructor fixes. Every callback switches on kind. For kind 1 the handlers cast payload to Bs,
 * require the main thread, log the event and call a method on bs.z cast to ra, catching
 * RemoteException. Kind 0 reacts only to load failures, by logging them. Kind 2 reacts only to
 * load failures, by passing a message to its adapter. onAdLoaded does nothing for any kind.
 */
package app.consent;

import android.os.RemoteException;
import android.widget.FrameLayout;

import ads.AdEventListener;
import ads.LoadError;
import adsutil.AdsLog;
import checks.ThreadChecks;
import logging.AppLog;
import mediation.MediationListener;
import secure.Strings;
import ui.BannerHost;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Bs;
import com.google.android.gms.internal.ads.ra;
import com.google.android.gms.internal.ads.um;

public final class AdEventForwarder extends AdEventListener {
    /**
     * 0, 1 or 2 depending on which constructor ran; target and payload hold different types for
     * each value.
     */
    public final int kind;
    /**
     * The ConsentManager for kind 0, the AbstractAdViewAdapter for kind 1 (not read by any
     * callback) and the String for kind 2.
     */
    public final Object target;
    /**
     * The FrameLayout for kind 0, the MediationListener for kind 1 and the um instance for kind 2;
     * callbacks cast it according to kind.
     */
    public final Object payload;

    /**
     * The BannerHost argument is not stored; only the manager and the layout are kept.
     */
    public AdEventForwarder(ConsentManager consentManager, BannerHost host, FrameLayout frameLayout) {
        super();
        this.kind = 0;
        this.target = consentManager;
        this.payload = frameLayout;
    }

    private final void clearState() {
    }

    @Override
    public void onAdClosed() {
        int i = this.kind;
        switch (i) {
            case 1:
                Bs bs = (Bs) ((MediationListener) this.payload);
                // getClass() here only forces a NullPointerException if payload is null.
                bs.getClass();
                // Adapter events must arrive on the main UI thread before anything is forwarded.
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.info("Adapter called onAdClosed.");
                // A RemoteException from the forwarded call is logged and swallowed, so the event
                // is dropped instead of reaching the caller.
                try {
                    ((ra) bs.z).c();
                    return;
                } catch (RemoteException e) {
                    AdsLog.error("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        int i = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 0:
                Strings.decode(5911999873803053658L);
                // Kind 0 logs the failure text, casting error.message to String, and makes no
                // further change to the manager.
                AppLog.tree.error(Strings.decode(5911999822263446106L) + ((String) error.message));
                ConsentManager consentManager = (ConsentManager) target;
                consentManager.getClass();
                return;
            case 1:
                ((Bs) ((MediationListener) payload)).g(error);
                return;
            default:
                // Kind 2 turns the error into a message through um.c4 and passes it to d4 together
                // with the stored string.
                String message = um.c4(error);
                ((um) payload).d4(message, (String) target);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        int i = this.kind;
        switch (i) {
            case 1:
                Bs bs = (Bs) ((MediationListener) this.payload);
                bs.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 mapper = (com.google.ads.mediation.a_2) bs.A;
                // When bs.B is null, the impression is forwarded only if the mapper exists and its
                // m flag is set; with a non-null B both checks are skipped. Example: B null,
                // mapper present, m false gives an info log and no forward.
                if (bs.B == null) {
                    if (mapper == null) {
                        AdsLog.error("#007 Could not call remote method.", null);
                        return;
                    } else if (!mapper.m) {
                        AdsLog.info("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                AdsLog.info("Adapter called onAdImpression.");
                try {
                    ((ra) bs.z).p();
                    return;
                } catch (RemoteException e) {
                    AdsLog.error("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        // No kind reacts to a load event; every value falls through to return.
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        int i = this.kind;
        switch (i) {
            case 1:
                Bs bs = (Bs) ((MediationListener) this.payload);
                bs.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.info("Adapter called onAdOpened.");
                try {
                    ((ra) bs.z).q();
                    return;
                } catch (RemoteException e) {
                    AdsLog.error("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        int i = this.kind;
        switch (i) {
            case 1:
                Bs bs = (Bs) ((MediationListener) this.payload);
                bs.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 mapper = (com.google.ads.mediation.a_2) bs.A;
                // Same gate as impressions, but keyed on the mapper's n flag: B null with n false
                // means the click is logged and not forwarded.
                if (bs.B == null) {
                    if (mapper == null) {
                        AdsLog.error("#007 Could not call remote method.", null);
                        return;
                    } else if (!mapper.n) {
                        AdsLog.info("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                AdsLog.info("Adapter called onAdClicked.");
                try {
                    ((ra) bs.z).b();
                    return;
                } catch (RemoteException e) {
                    AdsLog.error("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Kind 1: mediation events are forwarded to the given listener.
     */
    public AdEventForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener listener) {
        super();
        this.kind = 1;
        this.target = abstractAdViewAdapter;
        this.payload = listener;
    }

    /**
     * Kind 2 stores the adapter in payload and the string in target, the reverse of the order used
     * for kind 1.
     */
    public AdEventForwarder(um adapter, String str) {
        super();
        this.kind = 2;
        this.target = str;
        this.payload = adapter;
    }
}
