// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class DelayedRunnable {
    public long scheduledAt;

    public void execute() {
    }
}
