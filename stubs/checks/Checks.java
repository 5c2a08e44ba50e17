// Stand-in: the two Play-services preconditions that the measurement code calls (checkNotEmpty, checkState).
package checks;

public final class Checks {
    public static String notEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void state(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
