/*
 * Adjusts the manager after a full-screen ad event, with behaviour chosen by kind. Kind 0,
 * attached by AdInfoCallback, sets isFormLoading on show and clears it on dismiss, and calls
 * loadAdRequest after a show or a show failure. Any other kind sets the flag on show, and on
 * dismiss clears adForm and the flag and then requests a consent update. It does nothing on a show
 * failure.
 */
package app.consent;

import ads.AdCallback;
import adsbase.ShowError;
import logging.AppLog;
import secure.Strings;
import ui.BaseActivity;

public final class AdStateCallback extends AdCallback {
    public final int kind;
    public final ConsentManager adManager;
    public final BaseActivity listener;

    public AdStateCallback(ConsentManager consentManager, BaseActivity activity, int i) {
        super();
        this.kind = i;
        this.adManager = consentManager;
        this.listener = activity;
    }

    @Override
    public final void onAdDismissed() {
        int i = this.kind;
        ConsentManager consentManager = this.adManager;
        switch (i) {
            case 0:
                // Kind 0 only clears the flag here; the next request already started when the ad
                // showed.
                consentManager.isFormLoading = false;
                return;
            default:
                // Dropping adForm before requestConsentUpdate means the manager no longer holds
                // the dismissed ad when the update runs.
                consentManager.adForm = null;
                consentManager.isFormLoading = false;
                consentManager.requestConsentUpdate(this.listener);
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(ShowError error) {
        switch (this.kind) {
            case 0:
                Strings.decode(5912000260350110298L);
                AppLog.tree.debug(Strings.decode(5912000225990371930L) + ((String) error.message));
                VpnConnector connector = ConsentManager.companion;
                // A failed show requests a new ad for the same activity and leaves isFormLoading
                // unchanged.
                this.adManager.loadAdRequest(this.listener);
                return;
            default:
                Strings.decode(5912024952117095002L);
                return;
        }
    }

    @Override
    public final void onAdShowed() {
        switch (this.kind) {
            case 0:
                ConsentManager consentManager = this.adManager;
                consentManager.isFormLoading = true;
                consentManager.loadAdRequest(this.listener);
                return;
            default:
                this.adManager.isFormLoading = true;
                return;
        }
    }
}
