package app.consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingConnection;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.measurement.P1_2;

import java.util.List;

import app.purchase.PurchaseErrorCallback;
import app.vpn.main.PurchaseUpdateCallback;

/**
 * The billing client's owner and the one premium state (isPremium), read through BillingHolder,
 * Billing, BillingStatus and util.BillingManager. The store is asked at start and on every purchase update.
 */
public final class BillingManager implements Runnable {
    public static final BillingHolder factory = BillingHolder.companion;
    public final BillingConnection connection = new BillingConnection(this);
    public boolean isPremium = connection.queryPurchases();
    public PurchaseUpdateCallback purchaseCallback;
    public PurchaseErrorCallback errorCallback;

    public final BillingConnection getConnection() {
        return connection;
    }

    public final boolean getSubscriptionActivated() {
        return isPremium;
    }

    // Purchases changed: read them again and show the state on the attached main screen.
    @Override
    public final void run() {
        isPremium = connection.queryPurchases();
        ConsentManager manager = ConsentManager.instance;
        if (manager != null && manager.activity != null) {
            manager.updateAdsState(manager.activity);
        }
    }

    // Setting the error callback asks for the plans: they go to purchaseCallback, a failure to this callback.
    public final void setErrorCallback(PurchaseErrorCallback callback) {
        errorCallback = callback;
        List<SkuDetails> plans = connection.querySkuDetails();
        if (plans.isEmpty()) {
            callback.invoke();
        } else if (purchaseCallback != null) {
            purchaseCallback.invoke(plans);
        }
    }

    public final void launchPurchase(Activity activity, SkuDetails sku, P1_2 callback) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, activity, sku, callback, 0));
    }

    public final void launchPurchaseFlow(AppCompatActivity activity, SkuDetails sku, P1_2 callback) {
        callback.onResult(connection.launchBillingFlow(activity, sku));
    }
}
