// Stand-in for kotlin.Unit under a readable alias: the one unit value returned by lambdas.
package app.util;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
