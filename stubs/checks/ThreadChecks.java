// Stand-in for the AdMob internal main-thread precondition (compile-only).
package checks;

public final class ThreadChecks {
    public static void checkMainThread(String message) {
    }
}
