/*
 * A one-argument callback bound to a NotificationsFragment that turns its argument into background
 * work. Each call launches a coroutine on the IO dispatcher in the fragment's lifecycle scope, so
 * the work is cancelled when that lifecycle is destroyed, and then returns Unit at once.
 */
package app.main;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.brilelin.ovpn.data.models.Notification;
import kotlinx.coroutines.Dispatchers;

public final class DispatchLambda extends Lambda implements Function1 {
    public final int kind;
    public final NotificationsFragment owner;

    public DispatchLambda(NotificationsFragment owner, int kind) {
        // 1 is the function's arity.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p) {
        // Kind 0 reads the argument as a Number and passes it on as a long timestamp to
        // DispatcherCollector. Every other kind casts it to Notification for
        // NotificationCollector, so an argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                long timestamp = ((Number) p).longValue();
                NotificationsFragment fragment = this.owner;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DispatcherCollector(fragment, timestamp, null));
                return Unit.INSTANCE;
            }
            default: {
                Notification notification = (Notification) p;
                NotificationsFragment fragment2 = this.owner;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NotificationCollector(fragment2, notification, null));
                return Unit.INSTANCE;
            }
        }
    }
}
