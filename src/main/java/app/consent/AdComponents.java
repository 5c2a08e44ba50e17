/*
 * Reacts to a successful consent-information update by deciding, from the ConsentInfo it was built
 * with, whether a consent form must be loaded before onComplete runs. When a form is available,
 * completion is handed to the AdCallbacks instance that receives the load outcome.
 */
package app.consent;

import app.task.ConsentInfo;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.functions.Function0;
import ui.BaseActivity;

public final class AdComponents implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentInfo context;
    public final ConsentManager adManager;
    public final BaseActivity adConfig;
    public final Function0 onComplete;

    public AdComponents(ConsentInfo context, ConsentManager adManager, BaseActivity adConfig, Function0 onComplete) {
        this.context = context;
        this.adManager = adManager;
        this.adConfig = adConfig;
        this.onComplete = onComplete;
    }

    // Consent is up to date: load the form if there is one (AdCallbacks keeps it), then onComplete.
    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (context.isConsentFormAvailable()) {
            AdCallbacks callbacks = new AdCallbacks(adManager, onComplete);
            UserMessagingPlatform.loadConsentForm(adConfig, callbacks, callbacks);
        } else {
            // With no form available, completion is signalled immediately and the manager's
            // consentForm is left as it was.
            onComplete.invoke();
        }
    }
}
