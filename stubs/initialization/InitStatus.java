// Stand-in for the Mobile Ads SDK's InitializationStatus: no mediation adapters.
package initialization;

import java.util.Collections;
import java.util.Map;

public final class InitStatus {
    public Map<String, Object> getAdapterStatuses() {
        return Collections.emptyMap();
    }
}
