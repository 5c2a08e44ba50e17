package app.util;

import android.app.Activity;

import app.icons.IconDrawable;

import java.util.List;

/**
 * Small helpers: the icon size in dp, and the step after the main screen stored a fresh server list.
 */
public final class Utils {
    public static void applySize(IconDrawable icon, int dp) {
        icon.size = Math.round(dp * icon.res.getDisplayMetrics().density);
        icon.setBounds(0, 0, icon.size, icon.size);
    }

    // The screens read the servers from the database when they load, so nothing more is needed here.
    public static void processServers(Activity activity, List servers) {
    }
}
