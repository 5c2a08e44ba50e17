// Stand-in for the Mobile Ads SDK's RequestConfiguration: the test device ids.
package ads;

import java.util.List;

public final class RequestConfig {
    public final List testDeviceIds;

    public RequestConfig(List testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
