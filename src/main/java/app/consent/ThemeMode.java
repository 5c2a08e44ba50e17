/*
 * Maps the stored theme keys to their display string resources and applies a chosen key as the
 * app-wide night mode.
 */
package app.consent;

import android.os.Build;

import collections.MapUtils;
import lang.Pair;
import nightmode.NightModeDelegate;
import kotlin.jvm.internal.Intrinsics;

import com.sogpt.pixvpn.R;

import java.util.LinkedHashMap;

public abstract class ThemeMode {

    /**
     * LinkedHashMap keeps the insertion order default, dark, light, so anything iterating MODES
     * sees the options in that order.
     */
    public static final LinkedHashMap<String, Integer> MODES;

    static {
        Pair[] modes = {
             new Pair("default", Integer.valueOf(R.string.default_mode)),
             new Pair("dark", Integer.valueOf(R.string.dark)),
             new Pair("light", Integer.valueOf(R.string.light))
        };
        // mapCapacity(3) sizes the map for its three entries before they are added.
        LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(3));
        MapUtils.putAll(map, modes);
        MODES = map;
    }

     public static final void applyTheme(String str) {
         // Keys are compared exactly; any other value, including null or an unknown key, falls
         // through to the system-dependent branches.
         if (Intrinsics.areEqual(str, "light")) {
             NightModeDelegate.setDefaultNightMode(1);
         } else if (Intrinsics.areEqual(str, "dark")) {
             NightModeDelegate.setDefaultNightMode(2);
         } else if (Build.VERSION.SDK_INT >= 29) {
             // follow the system setting where the platform supports it
             NightModeDelegate.setDefaultNightMode(-1);
         } else {
             // Older platforms receive mode 3 instead of -1.
             NightModeDelegate.setDefaultNightMode(3);
         }
     }
}
