// Stand-in for an AdMob (Google Mobile Ads) internal class: holds a target object (compile-only).
package connection;

public final class StateHolder {
    public Object target;
}
