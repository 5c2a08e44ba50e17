package geo;

import java.util.Locale;

/**
 * A country's name from its code, in the given language.
 */
public final class CountryNames {
    public static String displayName(String language, String countryCode) {
        return new Locale("", countryCode).getDisplayCountry(new Locale(language));
    }
}
