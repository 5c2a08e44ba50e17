/*
 * Holds the servers-list views that the list loaders switch between: the refresh button, the list
 * and the loading spinner. The subclass adds the banner slot and the close button.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for fragment_servers.xml: the views the list loaders switch.
 */
public class ServersBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton refresh;
    public final RecyclerView serversList;
    public final ProgressBar loadingServers;

    /**
     * Stores the views as passed, with no checks. FragmentServersBinding.inflate finds them by id
     * and hands them in.
     */
    public ServersBinding(LinearLayout root, ImageButton refresh, RecyclerView serversList, ProgressBar loadingServers) {
        this.root = root;
        this.refresh = refresh;
        this.serversList = serversList;
        this.loadingServers = loadingServers;
    }

    /**
     * Returns the LinearLayout root typed as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
