// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class Config {
    public String debugPackage;

    public boolean isEnabled(String appId, Flag flag) {
        return false;
    }

    public ConsentStatus getConsentStatus(String key, boolean fallback) {
        return null;
    }

    public Boolean getBoolean(String key) {
        return null;
    }

    public boolean isServiceExempt() {
        return false;
    }
}
