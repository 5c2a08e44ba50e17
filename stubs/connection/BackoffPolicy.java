// Stand-in for an AdMob (Google Mobile Ads) internal class: a retry policy (compile-only).
package connection;

import timing.RetryTimer;

public final class BackoffPolicy {
    public boolean isEnabled;
    public long maxDelay;
    public RetryTimer bucket;
    public boolean failed;
}
