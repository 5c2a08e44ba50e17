// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class EngineRunnable implements Runnable {
    public AnalyticsEngine engine;

    public EngineRunnable(int kind) {
    }

    @Override
    public void run() {
    }
}
