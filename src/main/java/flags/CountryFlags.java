package flags;

import android.content.Context;

import java.util.Locale;

/**
 * The flag drawable of a country code (drawable flag_<code>), or 0.
 */
public final class CountryFlags {
    public static int getFlagResource(Context context, String countryCode) {
        return context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.ROOT), "drawable",
                context.getPackageName());
    }
}
