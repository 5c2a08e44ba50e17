// Stand-in for a Firebase/Google Analytics data-collection internal class: its log channels (compile-only).
package analytics;

public final class LogHub {
    public Channel debug;
    public Channel warning;

    public static final class Channel {
        public void log(String message, Object value) {
        }

        public void logValues(Object first, Object second, String message) {
        }
    }
}
