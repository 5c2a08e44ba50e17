// Stand-in for Play Billing's internal log-details message (protobuf; holds nothing).
package com.google.android.gms.internal.play_billing;

public final class M0_2 {
    public static E_2 o() {
        return new E_2(new M0_2());
    }

    public static void n(M0_2 details, int kind) {
    }
}
