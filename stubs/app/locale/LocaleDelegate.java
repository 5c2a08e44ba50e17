// Small replacement for the locale-helper library's activity delegate: the locale the activity shows (z_3).
package app.locale;

import java.util.Locale;

public final class LocaleDelegate {
    public Locale z_3 = Locale.getDefault();
}
