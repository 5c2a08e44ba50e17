/*
 * Click handler for the three subscription buttons. Index 0 buys the monthly plan, 1 the
 * semesterly plan and any other index the yearly plan. Each branch reads the matching SkuDetails
 * from the fragment and passes it to purchase.
 */
package app.main;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

public final class PlanClickListener implements View.OnClickListener {

    public final int index;
    public final SubscriptionFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                SkuDetails monthly = owner.monthlySku;
                // A click before the field is set throws UninitializedPropertyAccessException
                // naming the field, so the throw null after it is never reached.
                if (monthly == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthlySku");
                    throw null;
                } else {
                    owner.purchase(monthly);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                SkuDetails semesterly = owner.semesterlySku;
                if (semesterly == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("semesterlySku");
                    throw null;
                } else {
                    owner.purchase(semesterly);
                    return;
                }
            // Any index other than 0 and 1 lands here, so index 2 and any larger value both select
            // the yearly plan.
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                SkuDetails yearly = owner.yearlySku;
                if (yearly == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("yearlySku");
                    throw null;
                } else {
                    owner.purchase(yearly);
                    return;
                }
        }
    }

    public PlanClickListener(SubscriptionFragment owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }
}
