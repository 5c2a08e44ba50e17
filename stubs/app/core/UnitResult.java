// Stand-in for kotlin.Unit under a readable alias: the one unit value returned by coroutine bodies.
package app.core;

public final class UnitResult {
    public static final UnitResult VALUE = new UnitResult();

    private UnitResult() {
    }
}
