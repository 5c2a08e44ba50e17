// Stand-in for a minified multi-kind class of the ads SDK; kind 3 is VPNService's network callback
// (VPN networks), which reacts to nothing here.
package com.google.android.gms.internal.ads;

import android.net.ConnectivityManager;

public final class D4_2 extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int kind;

    public D4_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
