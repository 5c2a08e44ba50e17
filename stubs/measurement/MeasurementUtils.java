// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import android.content.Context;

import com.google.android.gms.internal.measurement.Y_2;

import components.BaseComponent;

public final class MeasurementUtils extends BaseComponent {
    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return false;
    }

    public boolean isDebugTarget(String packageName, String debugPackage) {
        return false;
    }

    public int getTriggerSupport() {
        return 0;
    }

    public int getGmsVersion() {
        return 0;
    }

    public boolean hasPermission(String permission) {
        return false;
    }

    public void deliverLong(Y_2 receiver, Long value) {
    }
}
