/*
 * Screen that lists stored notifications. createBinding inflates the layout and binds its three
 * required child views. onViewCreated then starts the loading work in the fragment's lifecycle
 * scope, so the work is cancelled when that lifecycle is destroyed. pushAdapter is created on its
 * first access by ViewInitializer with selector 7.
 */
package app.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.brilelin.ovpn.activities.MainActivity;
import com.sogpt.pixvpn.R;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import app.databinding.NotificationsBinding;
import app.init.ViewInitializer;
import kotlin.LazyKt;
import app.viewbinding.BindingBase;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;

public final class NotificationsFragment
    extends BaseFragment<MainActivity, NotificationsBinding> {

    public final String tagName = "NotificationsFragment";
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads build the value only
     * once; it is then cached for this fragment instance.
     */
    public final Lazy pushAdapter = LazyKt.lazy(new ViewInitializer(this, 7));

    public NotificationsFragment() {
        super();
    }

    @Override
    public final String getTagName() {
        return this.tagName;
    }

    @Override
    public final int getTitleResId() {
        return R.string.notifications;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The coroutine body is NotificationsQueryLoader, and running it on the IO dispatcher
        // keeps its work off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
            Dispatchers.getIO(), CoroutineStart.DEFAULT, new NotificationsQueryLoader(this));
    }

    @Override
    public final BindingBase createBinding() {
        View inflate = this.requireActivity().getLayoutInflater()
            .inflate(R.layout.fragment_notifications, null, false);
        // missingId is advanced before each lookup, so when a lookup returns null it already names
        // the view that failed. For example, a missing RecyclerView leaves it at
        // R.id.notifications.
        int missingId = R.id.loading;
        ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loading);
        if (loading != null) {
            missingId = R.id.no_notifications;
            TextView noNotifications = (TextView) ViewBindings.findChildViewById(inflate, R.id.no_notifications);
            if (noNotifications != null) {
                missingId = R.id.notifications;
                RecyclerView notifications = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.notifications);
                if (notifications != null) {
                    return new NotificationsBinding(
                        (ConstraintLayout) inflate, loading,
                        noNotifications, notifications);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // A missing required view fails the whole binding rather than producing a partial one, and
        // the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
