// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import android.content.SharedPreferences;

public final class TcfListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public AnalyticsEngine engine;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
