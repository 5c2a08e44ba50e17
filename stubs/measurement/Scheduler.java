// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class Scheduler {
    public void checkOnWorkerThread() {
    }

    public void post(Runnable runnable) {
    }
}
