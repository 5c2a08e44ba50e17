// Stand-in for Play Billing's internal logger (android.util.Log).
package com.google.android.gms.internal.play_billing;

public final class p_2 {
    public static void f(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }
}
