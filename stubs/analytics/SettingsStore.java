// Stand-in for a Firebase/Google Analytics data-collection internal class (compile-only).
package analytics;

public final class SettingsStore {
    public Boolean defaultCollectionEnabled;
    public LogHub logHub;

    public static void checkReady(LogHub logHub) {
    }

    public boolean isCollectionEnabled() {
        return false;
    }
}
