package app.main;

import geo.CountryNames;

/**
 * Country names for the servers screen.
 */
public final class tools {
    public static String getCountryName(String language, String countryCode) {
        return CountryNames.displayName(language, countryCode);
    }
}
