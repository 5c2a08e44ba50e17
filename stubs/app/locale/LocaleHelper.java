// Small replacement for the locale-helper library's LocaleHelper (not served): applies a locale to a context.
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class LocaleHelper {
    public static void applyLocale(Context context, Locale locale) {
        update(context.getApplicationContext().getResources(), locale);
        update(context.getResources(), locale);
    }

    private static void update(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
