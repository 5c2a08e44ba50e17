// Stand-in for a Kotlin Result factory (failure) as library code names it (compile-only).
package results;

public final class Outcomes {
    public static Object failure(Throwable error) {
        return null;
    }
}
