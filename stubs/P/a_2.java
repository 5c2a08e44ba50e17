// Adapter: minified androidx DrawableCompat (g = setTint), hands on to it.
package P;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class a_2 {
    public static void g(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
