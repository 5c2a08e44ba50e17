// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class QueuedTrigger {
    public int source;
    public long timestamp;
}
