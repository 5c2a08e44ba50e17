/*
 * Coroutine body that shows the result of a notifications query on the notifications screen. It
 * always hides the loading spinner. It then either shows an empty-state text when the list is
 * empty, or attaches a NotificationAdapter and shows the list. Both branches change views, so it
 * must run on the main thread while the binding exists.
 */
package app.main;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.databinding.NotificationsBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.list.NotificationAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.views.ViewUtils;

import java.util.ArrayList;

public final class NotificationsLoader extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final NotificationsFragment owner;
    public final ArrayList apps;

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ProgressBar loading = ((NotificationsBinding) owner.binding()).loading;
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        ViewUtils.hide(loading);
        // Exactly one of the RecyclerView and the empty-state text ends up visible. A later run
        // after the list empties or fills therefore flips them correctly.
        if (apps.isEmpty()) {
            RecyclerView notifications = ((NotificationsBinding) owner.binding())
                .notifications;
            Intrinsics.checkNotNullExpressionValue(notifications, "notifications");
            ViewUtils.hide(notifications);
            TextView noNotifications = ((NotificationsBinding) owner.binding())
                .noNotifications;
            Intrinsics.checkNotNullExpressionValue(noNotifications, "noNotifications");
            ViewUtils.show(noNotifications);
        } else {
            ((NotificationsBinding) owner.binding()).notifications
                .setAdapter(
                    new NotificationAdapter(
                        apps,
                        new DispatchLambda(owner, 0),
                        new DispatchLambda(owner, 1)
                    )
                );
            RecyclerView notifications = ((NotificationsBinding) owner.binding())
                .notifications;
            Intrinsics.checkNotNullExpressionValue(notifications, "notifications");
            ViewUtils.show(notifications);
            TextView noNotifications = ((NotificationsBinding) owner.binding())
                .noNotifications;
            Intrinsics.checkNotNullExpressionValue(noNotifications, "noNotifications");
            ViewUtils.hide(noNotifications);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object,
        Continuation completion) {
        // This builds a new instance holding the same fragment and list, tied to the given
        // continuation.
        return new NotificationsLoader(owner, apps, completion);
    }

    public NotificationsLoader(NotificationsFragment owner,
        ArrayList apps,
        Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.apps = apps;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke creates a fresh instance and runs its body immediately with Unit as the incoming
        // result.
        return ((NotificationsLoader) create(p1, (Continuation) p2))
            .invokeSuspend(Unit.INSTANCE);
    }
}
