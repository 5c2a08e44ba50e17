// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import components.BaseComponent;

public final class AppMetadata extends BaseComponent {
    public long resetTime;
    public String currentId;
    public long startTime;
    public String admobAppId;

    public AppMetadata(MeasurementHost host) {
    }

    public void initialize() {
    }

    public String getPackageName() {
        return null;
    }

    public String getGmpAppId() {
        return null;
    }

    public void resetIdentity() {
    }
}
