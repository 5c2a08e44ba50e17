// Adapter: AppCompatDelegate's night-mode switch, hands on to it.
package nightmode;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeDelegate {
    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
