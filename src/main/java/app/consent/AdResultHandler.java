/*
 * Chooses the next consent step from the ErrorInfo that a form reports. With no error, the consent
 * form is shown. With an error, the privacy options form is opened, and a DeferredAction of mode 0
 * is passed as its follow-up, which calls showConsentForm for the same activity.
 */
package app.consent;

import client.ErrorInfo;
import kotlin.jvm.internal.Intrinsics;
import secure.Strings;
import ui.BaseActivity;

public final class AdResultHandler implements consentform.DismissListener {
    public final ConsentManager adManager;
    public final BaseActivity listener;

    public AdResultHandler(ConsentManager adManager, BaseActivity listener) {
        this.adManager = adManager;
        this.listener = listener;
    }

    @Override
    public final void handleResult(ErrorInfo result) {
        Intrinsics.checkNotNullExpressionValue(adManager, Strings.decode(5912024329346837082L));
        Intrinsics.checkNotNullExpressionValue(listener, Strings.decode(5912024299282066010L));
        // A null result is treated as success; any non-null ErrorInfo takes the privacy-options
        // path.
        if (result == null) {
            adManager.showConsentForm(listener);
        } else {
            adManager.showPrivacyOptionsForm(listener, new DeferredAction(adManager, listener, 0));
        }
    }
}
