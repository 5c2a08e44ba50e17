// Stand-in for kotlin.Unit under a truncated name: the one unit value returned by lambdas.
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
