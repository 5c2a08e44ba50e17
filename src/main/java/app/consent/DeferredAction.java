/*
 * A zero-argument Kotlin function whose invoke dispatches on mode. Mode 1 resets consent through
 * ConsentManager.resetConsent, and every other value shows the consent form for the stored
 * activity. Every call returns Unit.INSTANCE, as callers of Function0 expect.
 */
package app.consent;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ui.BaseActivity;

public final class DeferredAction extends Lambda implements Function0 {
    public final int mode;
    public final ConsentManager adManager;
    public final BaseActivity listener;

    public DeferredAction(ConsentManager consentManager, BaseActivity activity, int i) {
        // super(0) declares an arity of zero to the Kotlin Lambda base class.
        super(0);
        this.mode = i;
        this.adManager = consentManager;
        this.listener = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ConsentManager consentManager = this.adManager;
        BaseActivity activity = this.listener;
        switch (i) {
            case 0:
                consentManager.showConsentForm(activity);
                return unit;
            case 1:
                ConsentManager.resetConsent(consentManager, activity);
                return unit;
            // Modes other than 0 and 1 behave exactly like mode 0.
            default:
                consentManager.showConsentForm(activity);
                return unit;
        }
    }
}
