// Stand-in for an AdMob (Google Mobile Ads) internal class: a pausable retry timer (compile-only).
package timing;

public final class RetryTimer {
    public boolean level;

    public void unpause() {
    }
}
