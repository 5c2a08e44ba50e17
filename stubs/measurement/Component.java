// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class Component {
    public void prepare() {
    }

    public Scheduler getScheduler() {
        return null;
    }
}
