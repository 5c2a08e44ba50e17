// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class SessionTracker {
    public Engagement engagement;

    public static final class Engagement {
        public void reset() {
        }
    }
}
