// Stand-in for the Mobile Ads SDK's internal flag registry (initialisation does nothing).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class j7_2 {
    public static final g7_2 ia = new g7_2();

    public static void a(Context context) {
    }
}
