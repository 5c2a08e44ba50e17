// Small replacement for Iconics' IconicsDrawable (not served): apply runs a styling function on it.
package icons;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import iconfont.FontIcon;

public final class IconDrawable extends app.icons.IconDrawable {
    public IconDrawable(Context context, FontIcon icon) {
        super(context, icon);
    }

    public final IconDrawable apply(Function1 function) {
        function.invoke(this);
        return this;
    }
}
