/*
 * Adds the banner-ad slot and the close button to the shared servers-list binding. Its static
 * inflate builds the whole binding from the fragment_servers layout in one step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.sogpt.pixvpn.R;

/**
 * View binding for fragment_servers.xml, with the banner slot and the close button.
 */
public final class FragmentServersBinding extends ServersBinding {
    public final FrameLayout bannerAdLayout;
    public final ImageButton close;

    /**
     * The four shared views go to ServersBinding; only the banner slot and close button are kept
     * here.
     */
    public FragmentServersBinding(LinearLayout root, ImageButton refresh, RecyclerView serversList,
            ProgressBar loadingServers, FrameLayout bannerAdLayout, ImageButton close) {
        super(root, refresh, serversList, loadingServers);
        this.bannerAdLayout = bannerAdLayout;
        this.close = close;
    }

    /**
     * The inflated view is cast to LinearLayout, so the layout's top element must be one. Each
     * child is then found by id under that view. findViewById gives null for an id that is
     * missing, and nothing here checks for it.
     */
    public static FragmentServersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_servers, parent, attach);
        return new FragmentServersBinding(root, root.findViewById(R.id.refresh), root.findViewById(R.id.servers_list),
                root.findViewById(R.id.loading_servers), root.findViewById(R.id.banner_ad_layout), root.findViewById(R.id.close));
    }
}
