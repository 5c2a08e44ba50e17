/*
 * Receives the store's plan list and fills the subscription screen. Each known plan id is kept on
 * the fragment for the later purchase, and its price is written into that plan's button label.
 * Plans with other ids are skipped, and the loading view is hidden once the loop ends, even when
 * the list is empty.
 */
package app.vpn.main;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.sogpt.pixvpn.R;

import java.util.List;

import app.databinding.ProductsBinding;
import app.main.SubscriptionFragment;

/**
 * Puts the plans the store serves on the subscription screen: each button gets its plan and price.
 */
public final class PurchaseUpdateCallback {
    public final SubscriptionFragment owner;
    public final int kind;

    public PurchaseUpdateCallback(SubscriptionFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void invoke(List<SkuDetails> plans) {
        ProductsBinding binding = owner.getBinding();
        for (SkuDetails sku : plans) {
            // Plan ids are matched exactly; if an id occurs twice, the last one wins both the
            // stored SkuDetails and the label.
            if ("monthly".equals(sku.getSku())) {
                owner.monthlySku = sku;
                binding.monthlyButton.setText(owner.getString(R.string.monthly_plan, sku.getPrice()));
            } else if ("semesterly".equals(sku.getSku())) {
                owner.semesterlySku = sku;
                binding.semesterlyButton.setText(owner.getString(R.string.semesterly_plan, sku.getPrice()));
            } else if ("yearly".equals(sku.getSku())) {
                owner.yearlySku = sku;
                binding.yearlyButton.setText(owner.getString(R.string.yearly_plan, sku.getPrice()));
            }
        }
        binding.loading.setVisibility(View.GONE);
    }
}
