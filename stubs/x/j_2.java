// Adapter: minified name of androidx.collection.ArrayMap (a push message's data map), hands on to it.
package x;

import androidx.collection.ArrayMap;

public final class j_2 extends ArrayMap<String, String> {
}
