/*
 * Holds the allowed-apps views that the loading code switches between: spinner and text while
 * loading, list and counter once loaded. The subclass adds the buttons and the search bar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for fragment_allowed_apps.xml: the views the apps loader switches.
 */
public class AppsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintLayout container;
    public final ProgressBar pbLoading;
    public final RecyclerView rvAppsList;
    public final TextView sActiveApps;
    public final TextView tvLoading;

    /**
     * Stores the views exactly as given, with no lookup or null check. Callers must pass views
     * already found in the inflated layout.
     */
    public AppsBinding(LinearLayout root, ConstraintLayout container, ProgressBar pbLoading, RecyclerView rvAppsList,
            TextView sActiveApps, TextView tvLoading) {
        this.root = root;
        this.container = container;
        this.pbLoading = pbLoading;
        this.rvAppsList = rvAppsList;
        this.sActiveApps = sActiveApps;
        this.tvLoading = tvLoading;
    }

    /**
     * Returns the LinearLayout root, which is the view a fragment hands back as its content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
