/*
 * Click handler for the servers screen, with two actions chosen by index. Index 0 returns to the
 * main fragment through the hosting activity, if there is one. Any other index starts a server
 * refresh: it shows the progress bar, hides the list, makes the refresh button invisible and
 * launches the refresh loader on the IO dispatcher in the view lifecycle scope.
 */
package app.main;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelin.ovpn.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.databinding.ServersBinding;
import app.logging.AppLog;
import app.views.ViewUtils;
import kotlinx.coroutines.Dispatchers;

public final class RefreshClickListener implements View.OnClickListener {

    public final int index;
    public final ServersFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                MainActivity activity = (MainActivity) owner.activity;
                if (activity != null) {
                    // When the fragment has no activity this is skipped, so a click after detach
                    // does nothing.
                    MainActivity.showMainFragmentWithDefaults(activity, false, 3);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AppLog.INSTANCE.log("Update servers");
                ProgressBar loadingServers = ((ServersBinding)owner.binding()).loadingServers;
                Intrinsics.checkNotNullExpressionValue(loadingServers, "loadingServers");
                ViewUtils.show(loadingServers);
                RecyclerView serversList = ((ServersBinding)owner.binding()).serversList;
                Intrinsics.checkNotNullExpressionValue(serversList, "serversList");
                ViewUtils.hide(serversList);
                View refresh = ((ServersBinding)owner.binding()).refresh;
                Intrinsics.checkNotNullExpressionValue(refresh, "refresh");
                // INVISIBLE rather than GONE keeps the button's space in the layout, so nearby
                // views do not shift while loading.
                refresh.setVisibility(View.INVISIBLE);
                LifecycleOwner viewLifecycleOwner = owner.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The view lifecycle scope cancels the refresh when the fragment's view is
                // destroyed, so the work does not outlive the views it updates.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new ServersRefreshLoader(owner, null)
                );
                return;
        }
    }

    public RefreshClickListener(ServersFragment owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }
}
