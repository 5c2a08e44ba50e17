// Adapter: androidx WindowCompat.setDecorFitsSystemWindows, hands on to it.
package windows;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowCompatHelper {
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
