// Adapter: minified name (as the shrinker left it) of Material's SnackbarManager: one shown and one queued record; shows through the real Snackbar.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import Y3.e_2;
import Y3.k;

public final class Kc {
    private static final Kc INSTANCE = new Kc();

    public final Object y = new Object();
    public final Handler z = new Handler(Looper.getMainLooper());
    public k A;
    public k B;

    public static Kc m() {
        return INSTANCE;
    }

    // isCurrent
    public final boolean n(e_2 callback) {
        return A != null && callback != null && A.a.get() == callback;
    }

    // scheduleTimeout: shows the current record again with its new duration.
    public final void q(k record) {
        e_2 callback = record.a.get();
        if (callback != null) {
            callback.show(record.b);
        }
    }

    // cancelSnackbarLocked: false when the record's snackbar is gone or no longer shown.
    public final boolean l(k record, int event) {
        e_2 callback = record.a.get();
        if (callback == null || !callback.snackbar.real.isShownOrQueued()) {
            return false;
        }
        callback.snackbar.real.dismiss();
        return true;
    }

    // showNextSnackbarLocked
    public final void r() {
        if (B != null) {
            A = B;
            B = null;
            e_2 callback = A.a.get();
            if (callback != null) {
                callback.show(A.b);
            } else {
                A = null;
            }
        }
    }

    public final void dismissed(e_2 callback) {
        synchronized (y) {
            if (n(callback)) {
                A = null;
                r();
            }
        }
    }
}
