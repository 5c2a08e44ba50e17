// Stand-in for kotlin.Pair under a truncated name: two values, first and second.
package lang;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
