// Stand-in for an AdMob (Google Mobile Ads) internal class (compile-only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class w4_2 {
    public static w4_2 i(Context context, String id, boolean flag, Object extras) {
        return null;
    }

    public void m() {
    }
}
