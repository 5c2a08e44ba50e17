// Stand-in for Play Billing's BillingClient: always ready, serves the three plans, owns no purchase.
// It answers unpaid; only a test's own call to setPaidForTest makes it answer paid.
package billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import java.util.Arrays;
import java.util.List;

import results.BillingOutcome;

public final class BillingConnection {
    static boolean paid;
    static BillingConnection current;
    public boolean featureSupported = true;
    public final Runnable purchasesListener;

    public BillingConnection(Runnable purchasesListener) {
        this.purchasesListener = purchasesListener;
        current = this;
    }

    /** For tests only: the store answers paid (or unpaid again) and tells the app, as a purchase update would. */
    public static void setPaidForTest(boolean value) {
        paid = value;
        if (current != null) {
            current.purchasesListener.run();
        }
    }

    public boolean isReady() {
        return true;
    }

    public boolean queryPurchases() {
        return paid;
    }

    public List<SkuDetails> querySkuDetails() {
        return Arrays.asList(new SkuDetails("monthly", "$2.99"), new SkuDetails("semesterly", "$14.99"),
                new SkuDetails("yearly", "$24.99"));
    }

    // There is no store screen: every flow ends as cancelled by the user, so the state stays unpaid.
    public BillingOutcome launchBillingFlow(Activity activity, SkuDetails sku) {
        return BillingResults.USER_CANCELED;
    }

    public void logFailure(Object log) {
    }

    public void logSuccess(Object log) {
    }
}
