/*
 * Extends the base allowed-apps binding with the enable-all and disable-all buttons, the search
 * bar and a separator. The shared loading views stay in AppsBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mancj.materialsearchbar.MaterialSearchBar;

/**
 * View binding for fragment_allowed_apps.xml, with the buttons and the search bar.
 */
public final class FragmentAllowedAppsBinding extends AppsBinding {
    public final AppCompatButton disableAll;
    public final AppCompatButton enableAll;
    public final MaterialSearchBar searchBar;
    public final View separator;

    /**
     * The parameters follow the layout's alphabetical id order, not the superclass order. The call
     * below must therefore rearrange them: pbLoading, rvAppsList, sActiveApps and tvLoading go up,
     * and the buttons, search bar and separator stay here.
     */
    public FragmentAllowedAppsBinding(LinearLayout root, ConstraintLayout container, AppCompatButton disableAll,
            AppCompatButton enableAll, ProgressBar pbLoading, RecyclerView rvAppsList, TextView sActiveApps,
            MaterialSearchBar searchBar, View separator, TextView tvLoading) {
        // The super call must come first, so the shared views are set before this class's own
        // fields.
        super(root, container, pbLoading, rvAppsList, sActiveApps, tvLoading);
        this.disableAll = disableAll;
        this.enableAll = enableAll;
        this.searchBar = searchBar;
        this.separator = separator;
    }
}
