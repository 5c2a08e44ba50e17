// Stand-in for androidx.core WindowInsetsCompat as app/platform/WindowInsetsReader names it (compile-only).
package app.insets;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompat {
    public static InsetsCompat of(View view, WindowInsets insets) {
        return null;
    }
}
