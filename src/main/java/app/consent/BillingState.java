package app.consent;

/**
 * A reading of the premium state.
 */
public final class BillingState {
    public final boolean premium;

    public BillingState(boolean premium) {
        this.premium = premium;
    }
}
