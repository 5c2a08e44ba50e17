package app.purchase;

import app.main.SubscriptionFragment;

/**
 * The plans could not be had: the subscription screen reports it and goes back to the main screen.
 */
public final class PurchaseErrorCallback {
    public final SubscriptionFragment owner;
    public final int kind;

    public PurchaseErrorCallback(SubscriptionFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void invoke() {
        SubscriptionFragment.showUnknownError(owner);
    }
}
