// Adapter: minified name of androidx.viewbinding.ViewBindings (d = findChildViewById), hands on to it.
package R0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class i_2 {
    public static View d(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
