// Adapter: readable alias of androidx.viewbinding.ViewBindings, hands on to it.
package transition;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
