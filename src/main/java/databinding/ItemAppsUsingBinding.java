/*
 * Holds the three views of one allowed-apps row, all set once by the constructor: the root
 * ConstraintLayout, the activate switch and the icon. getRoot returns the root as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_apps_using.xml.
 */
public final class ItemAppsUsingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SwitchCompat activate;
    public final ImageView icon;

    public ItemAppsUsingBinding(ConstraintLayout root, SwitchCompat activate, ImageView icon) {
        this.root = root;
        this.activate = activate;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
