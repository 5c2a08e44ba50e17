// Stand-in for Play Billing's internal failure log message (protobuf; holds nothing).
package com.google.android.gms.internal.play_billing;

public final class z0_2 {
    public static E_2 r() {
        return new E_2(new z0_2());
    }

    public static void o(z0_2 log, E0_2 reason) {
    }

    public static void p(z0_2 log, M0_2 details) {
    }

    public static void q(z0_2 log, int operation) {
    }
}
