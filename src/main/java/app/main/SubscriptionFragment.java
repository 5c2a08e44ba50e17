/*
 * Subscription screen offering three plans. createBinding inflates the products layout and binds
 * its required views. onViewCreated registers purchase and error callbacks on the BillingManager
 * from its factory and wires each plan button to a PlanClickListener. A click hands the matching
 * SkuDetails to purchase, which starts the billing flow through the hosting activity. The three
 * SKU fields must be set before a button is pressed, or the listener throws.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.billingclient.api.SkuDetails;
import com.brilelin.ovpn.activities.MainActivity;
import com.google.android.gms.internal.measurement.P1_2;
import com.sogpt.pixvpn.R;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.consent.BillingManager;
import app.databinding.ProductsBinding;
import app.purchase.PurchaseErrorCallback;
import app.viewbinding.BindingBase;
import androidx.viewbinding.ViewBindings;
import app.vpn.main.PurchaseUpdateCallback;

public final class SubscriptionFragment
    extends BaseFragment<MainActivity, ProductsBinding> {

    /**
     * PlanClickListener reads these three fields and throws when the one it needs is still null.
     */
    public SkuDetails monthlySku;
    public SkuDetails semesterlySku;
    public SkuDetails yearlySku;
    public final String tagName = "SubscriptionFragment";

    /**
     * The tag and the title resource identify this screen to the base fragment.
     */
    @Override
    public final String getTagName() {
        return this.tagName;
    }

    @Override
    public final int getTitleResId() {
        return R.string.subscribe;
    }

    @Override
    public final BindingBase createBinding() {
        // The layout is inflated with no parent, so the inflated root becomes the binding's root
        // view.
        View inflate = this.requireActivity().getLayoutInflater()
            .inflate(R.layout.fragment_products, null, false);
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_middle);
        // missingId moves ahead of each required lookup, so on failure it names the first view not
        // found. For example, if help_us exists but loading does not, the error names the resource
        // of R.id.loading.
        int missingId = R.id.help_us;
        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.help_us) != null) {
            missingId = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loading);
            if (loading != null) {
                missingId = R.id.logo_no_ads;
                // logo_no_ads must exist for the binding to succeed, even though it is not passed
                // into ProductsBinding.
                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo_no_ads) != null) {
                    missingId = R.id.monthly_subscribe;
                    AppCompatButton monthlySubscribe = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.monthly_subscribe);
                    if (monthlySubscribe != null) {
                        missingId = R.id.semesterly_subscribe;
                        AppCompatButton semesterlySubscribe = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.semesterly_subscribe);
                        if (semesterlySubscribe != null) {
                            missingId = R.id.subscribe_prompt;
                            AppCompatTextView subscribePrompt = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.subscribe_prompt);
                            if (subscribePrompt != null) {
                                missingId = R.id.subscription_prompt;
                                TextView subscriptionPrompt = (TextView) ViewBindings.findChildViewById(inflate, R.id.subscription_prompt);
                                if (subscriptionPrompt != null) {
                                    missingId = R.id.yearly_subscribe;
                                    AppCompatButton yearlySubscribe = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.yearly_subscribe);
                                    if (yearlySubscribe != null) {
                                        return new ProductsBinding(
                                            (ConstraintLayout) inflate, loading,
                                            monthlySubscribe, semesterlySubscribe,
                                            subscribePrompt, subscriptionPrompt,
                                            yearlySubscribe);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing required view ends the method here with a NullPointerException that carries
        // the view's resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This does nothing unless the fragment is added, because requireContext would throw on a
     * detached fragment. Otherwise it shows a short toast and returns to the main fragment through
     * the activity when there is one.
     */
    public static final void showUnknownError(SubscriptionFragment fragment) {
        if (fragment.isAdded()) {
            Toast.makeText(fragment.requireContext(), R.string.unknown_error, Toast.LENGTH_SHORT)
                .show();
            MainActivity activity = (MainActivity) fragment.activity;
            if (activity != null) {
                MainActivity.showMainFragmentWithDefaults(activity, false, 3);
            }
        }
    }

    /**
     * Launching the billing UI needs the host activity, so if the activity field is null the click
     * is dropped without any message. A P1_2 built from the activity and this fragment is passed
     * along with the SKU.
     */
    public final void purchase(SkuDetails sku) {
        MainActivity activity = (MainActivity) this.activity;
        if (activity != null) {
            BillingManager.factory.get().launchPurchase(
                activity, sku, new P1_2(activity, this));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both callbacks are set before the buttons are wired, so a purchase started from a click
        // already has its result and error handlers in place.
        BillingManager billingManager = BillingManager.factory.get();
        billingManager.purchaseCallback =
            new PurchaseUpdateCallback(this, 1);
        // The error callback carries selector 7 and this fragment, as the purchase callback
        // carries selector 1.
        billingManager.setErrorCallback(
            new PurchaseErrorCallback(this, 7));
        ((ProductsBinding) this.binding()).monthlyButton
            .setOnClickListener(new PlanClickListener(this, 0));
        ((ProductsBinding) this.binding()).semesterlyButton
            .setOnClickListener(new PlanClickListener(this, 1));
        ((ProductsBinding) this.binding()).yearlyButton
            .setOnClickListener(new PlanClickListener(this, 2));
    }
}
