/*
 * Keeps ConsentManager.isFormLoading in step with a full-screen ad and calls
 * ConsentManager.loadAdForm after every show, dismiss or show failure. A show failure also runs
 * the retry action, throttled to at most one retry per 30 seconds through lastRequestTime, which
 * AdCallbacks also stamps.
 */
package app.consent;

import android.widget.Toast;

import ads.AdCallback;
import adsbase.ShowError;
import app.main.RetryAction;
import kotlin.jvm.functions.Function0;
import secure.Strings;
import ui.BaseActivity;

import com.sogpt.pixvpn.R;

public final class AdRetryCallback extends AdCallback {
    public final ConsentManager adManager;
    public final BaseActivity listener;
    public final Function0 onRetry;

    public AdRetryCallback(ConsentManager consentManager, BaseActivity activity, RetryAction retryAction) {
        this.adManager = consentManager;
        this.listener = activity;
        this.onRetry = retryAction;
    }

    @Override
    public final void onAdDismissed() {
        ConsentManager consentManager = this.adManager;
        consentManager.isFormLoading = false;
        ConsentManager.loadAdForm(consentManager, this.listener);
    }

    @Override
    public final void onAdFailedToShow(ShowError error) {
        Strings.decode(5912024917757356634L);
        ConsentManager consentManager = this.adManager;
        // only retry if the last request is more than 30 seconds old
        boolean tooSoon = consentManager.lastRequestTime >= System.currentTimeMillis() - 30000;
        BaseActivity activity = this.listener;
        if (tooSoon) {
            Toast.makeText(activity, R.string.try_again_later, Toast.LENGTH_SHORT).show();
        } else {
            // Stamping before the retry means a second failure within 30 seconds shows the toast
            // instead of retrying again.
            consentManager.lastRequestTime = System.currentTimeMillis();
            this.onRetry.invoke();
        }
        // The reload runs in both branches, whether or not the retry fired.
        ConsentManager.loadAdForm(consentManager, activity);
    }

    @Override
    public final void onAdShowed() {
        ConsentManager consentManager = this.adManager;
        consentManager.isFormLoading = true;
        ConsentManager.loadAdForm(consentManager, this.listener);
    }
}
