package util;

import app.consent.BillingHolder;
import app.consent.BillingState;

/**
 * The premium state as the VPN service reads it (app.consent.BillingManager's).
 */
public final class BillingManager {
    public static final BillingManager instance = new BillingManager();

    public final BillingState getStatus() {
        return new BillingState(BillingHolder.getInstance().isPremium);
    }
}
