// Stand-in for kotlin.Unit under a readable alias: the one unit value returned by lambdas and coroutine bodies.
package app.core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
