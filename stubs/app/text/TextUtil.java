// Adapter: kotlin.text.StringsKt.isBlank, hands on to it.
package app.text;

import kotlin.text.StringsKt;

public final class TextUtil {
    public static boolean isBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }
}
