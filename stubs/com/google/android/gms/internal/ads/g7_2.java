// Stand-in for a Mobile Ads SDK internal flag: always off.
package com.google.android.gms.internal.ads;

public final class g7_2 {
    public Object t() {
        return Boolean.FALSE;
    }
}
