// Adapter: androidx ResourcesCompat.getColor, hands on to it.
package app.res;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public final class ColorLoader {
    public static int load(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
