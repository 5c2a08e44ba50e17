// Stand-in for Play Billing's internal success log message (protobuf; holds nothing).
package com.google.android.gms.internal.play_billing;

public final class C0_2 {
    public static E_2 p() {
        return new E_2(new C0_2());
    }

    public static void n(C0_2 log, M0_2 details) {
    }

    public static void o(C0_2 log, int operation) {
    }
}
