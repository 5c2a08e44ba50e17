// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import android.os.Bundle;

import java.util.EnumMap;

public final class ConsentState {
    public int source;

    public ConsentState(EnumMap statuses, int source) {
    }

    public ConsentState(Boolean adStorage, Boolean analyticsStorage, int source) {
    }

    public static ConsentState fromBundle(int source, Bundle bundle) {
        return null;
    }

    public static boolean canOverride(int source, int storedSource) {
        return false;
    }

    public boolean hasValues() {
        return false;
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }
}
