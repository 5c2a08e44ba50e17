// Stand-in for Play Billing's BillingResult: a response code and a debug message.
package results;

public final class BillingOutcome {
    public final int code;
    public final String message;

    public BillingOutcome(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
