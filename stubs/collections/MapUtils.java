// Adapter: readable alias of kotlin.collections.MapsKt (mapCapacity, putAll of pairs), hands on to it.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

import lang.Pair;

public final class MapUtils {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
