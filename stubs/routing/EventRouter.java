// Stand-in for an AdMob (Google Mobile Ads) internal class: an event router (compile-only).
package routing;

public final class EventRouter {
    public void setProfile(boolean enabled, boolean notify) {
    }
}
