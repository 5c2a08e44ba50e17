// Adapter: androidx ContextCompat (getColor, getSystemService), hands on to it.
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Object getSystemService(Context context, Class serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
