// Adapter: minified name of kotlin.text.StringsKt (isBlank), hands on to it.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
