// Stand-in for Play Billing's internal failure-reason message (protobuf; holds nothing).
package com.google.android.gms.internal.play_billing;

public final class E0_2 {
    public static E_2 r() {
        return new E_2(new E0_2());
    }

    public static void n(E0_2 reason, int code) {
    }

    public static void o(E0_2 reason, String message) {
    }

    public static void q(E0_2 reason, int kind) {
    }
}
