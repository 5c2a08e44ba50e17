// Stand-in for a Google Play services internal main-thread check (compile-only).
package threading;

public final class ThreadCheck {
    public static boolean isMainThread() {
        return false;
    }
}
