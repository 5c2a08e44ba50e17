// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import android.os.Bundle;

import java.util.EnumMap;

public final class DmaConsent {
    public int source;
    public EnumMap<ConsentType, ConsentStatus> statuses;
    public String serialized;

    public DmaConsent(int source, Boolean adUserData, String cps, String ps) {
    }

    public DmaConsent(EnumMap statuses, int source, String cps, String ps) {
    }

    public static DmaConsent parse(String serialized) {
        return null;
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return null;
    }

    public static Boolean personalizationFromBundle(Bundle bundle) {
        return null;
    }
}
