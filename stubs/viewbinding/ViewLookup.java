// Adapter: androidx.viewbinding.ViewBindings under another name, hands on to it.
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
