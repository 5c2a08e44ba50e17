// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class Lifecycle {
    public Lifecycle(MeasurementHost host) {
    }

    public void start() {
    }
}
