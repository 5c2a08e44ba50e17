// Stand-in for a Google Play services internal app-info check (compile-only).
package appinfo;

import android.content.Context;

public final class AppChecker {
    public static AppChecker of(Context context) {
        return null;
    }

    public boolean isRestricted() {
        return false;
    }
}
