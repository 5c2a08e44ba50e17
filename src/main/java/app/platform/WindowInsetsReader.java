/*
 * Reads the current window's insets through the window metrics of the WindowManager and wraps them
 * in an InsetsCompat, passing null as its first argument.
 */
package app.platform;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;
import app.insets.InsetsCompat;

public final class WindowInsetsReader {

    public static final WindowInsetsReader INSTANCE = new WindowInsetsReader();

    public final InsetsCompat getWindowInsets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WindowInsets windowInsets = ((WindowManager) DeviceServices.getWindowManager(context))
            .getCurrentWindowMetrics().getWindowInsets();
        Intrinsics.checkNotNullExpressionValue(windowInsets, "context.getSystemService\u2026indowMetrics.windowInsets");
        return InsetsCompat.of(null, windowInsets);
    }
}
