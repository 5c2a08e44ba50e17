// Adapter: minified name of PrettyTime (relative times such as "5 minutes ago"), hands on to it.
package n8;

import java.util.Date;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public final class e_2 {
    public final PrettyTime prettyTime = new PrettyTime();

    public final void h(Locale locale) {
        prettyTime.setLocale(locale);
    }

    public final String c(Date date) {
        return prettyTime.format(date);
    }
}
