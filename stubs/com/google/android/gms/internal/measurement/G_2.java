// Stand-in for a Google Analytics measurement internal class: parcel helpers (compile-only).
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class G_2 {
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    public static void c(Parcel parcel, Parcelable value) {
    }
}
