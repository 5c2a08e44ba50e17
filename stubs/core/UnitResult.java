// Stand-in for kotlin.Unit under a readable alias: the one unit value returned by suspend functions.
package core;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
