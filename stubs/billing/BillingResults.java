// Stand-in for Play Billing's BillingResult constants (response codes as the library has them).
package billing;

import results.BillingOutcome;

public final class BillingResults {
    public static final BillingOutcome OK = new BillingOutcome(0, "");
    public static final BillingOutcome USER_CANCELED = new BillingOutcome(1, "User canceled");
    public static final BillingOutcome NOT_READY = new BillingOutcome(-1, "Service disconnected");
    public static final BillingOutcome FEATURE_ENABLED = OK;
    public static final BillingOutcome FEATURE_DISABLED = new BillingOutcome(-2, "Feature not supported");
}
