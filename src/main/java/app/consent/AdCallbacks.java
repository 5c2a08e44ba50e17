/*
 * Records on the shared ConsentManager how a consent-form load or a reward event turned out, then
 * always runs onDone. The handler given a ConsentFormHandle stores it in consentForm, and the
 * handler given an ErrorInfo sets consentForm to null. The ca handler clears the manager's
 * adManager field and stamps lastRequestTime. AdComponents passes one instance of this class as
 * both listeners to UserMessagingPlatform.loadConsentForm, so whichever outcome arrives ends the
 * consent check.
 */
package app.consent;

import ads.RewardListener;
import app.task.ConsentFormHandle;
import client.ErrorInfo;
import consentform.LoadFailureListener;
import consentform.LoadSuccessListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import secure.Strings;

import com.google.android.gms.internal.ads.ca;

public final class AdCallbacks implements LoadSuccessListener, LoadFailureListener, RewardListener {
    public final ConsentManager adManager;
    public final Function0 onDone;

    public AdCallbacks(ConsentManager consentManager, Function0 onDone) {
        this.adManager = consentManager;
        this.onDone = onDone;
    }

    @Override
    public void onAdFailedToLoad(ErrorInfo error) {
        Intrinsics.checkNotNullExpressionValue(this.adManager, Strings.decode(5912024445310954074L));
        Intrinsics.checkNotNullExpressionValue(this.onDone, Strings.decode(5912024415246183002L));
        // The error is not inspected; any failure leaves no form stored before completion is
        // signalled.
        this.adManager.consentForm = null;
        this.onDone.invoke();
    }

    @Override
    public void onAdFailedToShow(ConsentFormHandle form) {
        Intrinsics.checkNotNullExpressionValue(this.adManager, Strings.decode(5912024011519257178L));
        Intrinsics.checkNotNullExpressionValue(this.onDone, Strings.decode(5912024118893439578L));
        this.adManager.consentForm = form;
        this.onDone.invoke();
    }

    @Override
    public void onAdLoaded(ca reward) {
        Intrinsics.checkNotNullExpressionValue(this.adManager, Strings.decode(5912025295714478682L));
        Intrinsics.checkNotNullExpressionValue(this.onDone, Strings.decode(5912025265649707610L));
        Strings.decode(5912025360138988122L);
        this.adManager.adManager = null;
        // AdRetryCallback throttles its retries against this timestamp, so a show failure within
        // 30 seconds after this point shows a toast instead of retrying.
        this.adManager.lastRequestTime = System.currentTimeMillis();
        this.onDone.invoke();
    }
}
