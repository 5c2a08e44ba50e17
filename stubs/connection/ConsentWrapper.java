// Stand-in for an AdMob (Google Mobile Ads) internal class: a wrapper around a capability delegate (compile-only).
package connection;

public final class ConsentWrapper {
    public Capability delegate;

    public interface Capability {
        void setCapability(boolean enabled);
    }
}
