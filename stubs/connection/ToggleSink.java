// Stand-in for an AdMob (Google Mobile Ads) internal class: a boolean preference sink (compile-only).
package connection;

public interface ToggleSink {
    void setPreference(boolean enabled);
}
