// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class Storage {
    public Storage(MeasurementHost host) {
    }

    public void initialize() {
    }

    public void clear() {
    }
}
