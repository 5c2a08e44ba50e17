// Adapter: minified name of kotlin.text.StringsKt (t = isBlank), hands on to it.
package G7;

import kotlin.text.StringsKt;

public final class q_2 {
    public static boolean t(String value) {
        return StringsKt.isBlank(value);
    }
}
