// Stand-in for kotlin.Unit under a minified name: a is the one unit value.
package m7;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
