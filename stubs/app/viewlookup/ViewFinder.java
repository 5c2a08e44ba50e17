// Adapter: readable alias of androidx.viewbinding.ViewBindings (find = findChildViewById), hands on to it.
package app.viewlookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
