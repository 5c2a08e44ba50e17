// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class ReferrerConnector {
    public MeasurementHost host;

    public boolean isAvailable() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}
