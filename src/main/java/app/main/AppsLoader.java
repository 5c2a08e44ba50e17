/*
 * Coroutine body that installs a freshly loaded app list into the allowed-apps screen and switches
 * the screen from its loading state to its content. It hands the list to the fragment's adapter
 * and counts the active apps into the adapter's activeCount. It then attaches the adapter to the
 * RecyclerView, hides the progress bar and loading text, shows the container, and writes an
 * active-of-total label. It touches views, so it must run on the main thread.
 */
package app.main;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilelin.ovpn.data.models.Application;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.databinding.AppsBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.list.ApplicationAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.views.ViewUtils;
import com.sogpt.pixvpn.R;

public final class AppsLoader extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final AllowedAppsFragment owner;
    public final ArrayList apps;

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ApplicationAdapter adapter = owner.adapter;
        Intrinsics.checkNotNullParameter(apps, "apps");
        // applications keeps the full list, while filteredApplications gets its own copy, so
        // filtering can shrink the shown list without losing entries.
        adapter.applications = apps;
        adapter.filteredApplications = new ArrayList(apps);
        Iterator iterator = ((Iterable) apps).iterator();
        // activeCount is incremented here, not reset, so it builds on whatever value the adapter
        // already holds. For example, with a fresh adapter and 3 of 10 apps active, it ends at 3
        // and the label gets 3 and 10.
        while (iterator.hasNext()) {
            Application apkInfo = (Application) iterator.next();
            if (apkInfo.isActive()) {
                adapter.activeCount++;
            }
        }
        ((AppsBinding) owner.binding()).rvAppsList.setAdapter(owner.adapter);
        ProgressBar pbLoading = ((AppsBinding) owner.binding())
                .pbLoading;
        Intrinsics.checkNotNullExpressionValue(pbLoading, "pbLoading");
        ViewUtils.hide(pbLoading);
        TextView tvLoading = ((AppsBinding) owner.binding())
                .tvLoading;
        Intrinsics.checkNotNullExpressionValue(tvLoading, "tvLoading");
        ViewUtils.hide(tvLoading);
        ConstraintLayout container = ((AppsBinding) owner.binding())
                .container;
        Intrinsics.checkNotNullExpressionValue(container, "container");
        ViewUtils.show(container);
        TextView tvActiveCount = ((AppsBinding) owner.binding())
                .sActiveApps;
        tvActiveCount.setText(
                owner.getString(R.string.active_apps_count, new Integer(
                    owner.adapter.activeCount), new Integer(apps.size()))
        );
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object,
        Continuation completion) {
        // create copies the captured fragment and list into a new instance tied to the given
        // continuation.
        return new AppsLoader(owner, apps, completion);
    }

    public AppsLoader(AllowedAppsFragment owner,
        ArrayList apps,
        Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.apps = apps;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh instance and runs its body at once with Unit as the incoming
        // result, which throwOnFailure lets through.
        return ((AppsLoader) create(p1, (Continuation) p2))
            .invokeSuspend(Unit.INSTANCE);
    }
}
