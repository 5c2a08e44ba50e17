// Adapter: androidx ResourcesCompat.getColor under another name, hands on to it.
package app.res;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public final class ColorResources {
    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
