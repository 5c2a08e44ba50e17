// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class TcfTask {
    public TcfTask(AnalyticsEngine engine, MeasurementHost host, int kind) {
    }
}
