// Stand-in for Play Billing's internal logging payloads (logs nothing).
package billing;

import com.google.android.gms.internal.play_billing.C0_2;
import com.google.android.gms.internal.play_billing.z0_2;

import results.BillingOutcome;

public final class BillingLogs {
    public static int code;

    public static z0_2 failure(int reason, int operation, BillingOutcome result) {
        return new z0_2();
    }

    public static C0_2 success(int operation) {
        return new C0_2();
    }
}
