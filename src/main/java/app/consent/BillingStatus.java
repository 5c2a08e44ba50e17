package app.consent;

/**
 * The premium state for the main screen: BillingManager's isPremium.
 */
public final class BillingStatus {
    public static final BillingStatus INSTANCE = new BillingStatus();

    public final BillingManager getState() {
        return BillingHolder.getInstance();
    }
}
