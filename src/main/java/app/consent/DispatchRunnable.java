/*
 * Bundles one of three deferred jobs into a single Runnable. The four untyped slots are given
 * their meaning by taskType, and run() casts them to match. Type 0 starts a billing purchase flow.
 * Type 1 notifies listeners and then passes the rest of the slots on. Any other type looks up a
 * transport backend, decorates an event and hands it to an executor, reporting the outcome to a
 * completion callback.
 */
package app.consent;

import androidx.work.impl.WorkDatabase;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.measurement.P1_2;

import java.util.List;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    // selects which deferred task this runnable performs
    public final int taskType;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object callback;

    public DispatchRunnable(Object target, Object payload, Object extra, Object callback, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Each branch casts the slots without checking, so a slot filled for another taskType
        // fails with ClassCastException.
        switch (this.taskType) {
            case 0:
                BillingManager billingManager = (BillingManager) this.target;
                androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) this.payload;
                SkuDetails skuDetails = (SkuDetails) this.extra;
                P1_2 purchaseFlowCallback = (P1_2) this.callback;
                // These checks throw NullPointerException on a null slot before any purchase work
                // starts.
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(skuDetails, "$skuDetails");
                Intrinsics.checkNotNullParameter(purchaseFlowCallback, "$purchaseFlowCallback");
                billingManager.launchPurchaseFlow(activity, skuDetails, purchaseFlowCallback);
                return;
            case 1:
                List list = (List) this.target;
                // Every listener gets the same value, the payload's field a, before the final call
                // below runs.
                for (a1.h_2 listener : (List<a1.h_2>) list) {
                    listener.a(((i1.h_2) this.payload).a);
                }
                a1.j_2.b((Z0.a_2) this.extra, (WorkDatabase) this.callback, list);
                return;
            // Any taskType other than 0 or 1 lands here.
            default:
                k2.i_2 transportContext = (k2.i_2) this.payload;
                h2.g_2 completion = (h2.g_2) this.extra;
                k2.h_2 event = (k2.h_2) this.callback;
                p2.a_2 scheduler = (p2.a_2) this.target;
                // getClass() fails fast with NullPointerException if scheduler is null, before the
                // try block.
                scheduler.getClass();
                Logger logger = p2.a_2.f;
                try {
                    i2.b_2 backend = (i2.b_2) scheduler.c.a(transportContext.a);
                    // No backend is registered under the name transportContext.a, so the event is
                    // dropped and the caller gets an IllegalArgumentException naming it.
                    if (backend == null) {
                        String s = "Transport backend '" + transportContext.a + "' is not registered";
                        logger.warning(s);
                        completion.a(new IllegalArgumentException(s));
                    } else {
                        k2.h_2 decoratedEvent = backend.a(event);
                        P5.b_2 runnable = new P5.b_2(scheduler, transportContext, decoratedEvent, 7);
                        ((r2.k) scheduler.e).m(runnable);

                        completion.a(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    completion.a(e);
                }
                return;
        }
    }
}
