// Stand-in for the Mobile Ads SDK's Preconditions as inlined into the app's ad loaders.
package app.consent;

import android.os.Looper;

public final class Guard {
    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
