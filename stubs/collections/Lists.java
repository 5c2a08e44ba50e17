// Adapter: readable alias of kotlin.collections.CollectionsKt (listOf, arrayListOf), hands on to it.
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }
}
