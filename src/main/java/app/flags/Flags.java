package app.flags;

/**
 * App switches. Pinging the servers can be turned off (a test may set it).
 */
public final class Flags {
    public static boolean pingDisabled;

    public static boolean isPingDisabled() {
        return pingDisabled;
    }
}
