/*
 * Coroutine body that writes the captured notification back into the notifications table through
 * the insert task of kind 6, synchronously and without suspending. create copies the owner and the
 * notification onto each new continuation.
 */
package app.main;

import com.brilelin.ovpn.data.models.Notification;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.jobs.NotificationInsertTask;
import kotlin.Unit;
import app.servers.NotificationDao;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores a notification again (undo of a delete), keeping its id.
 */
public final class NotificationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationsFragment owner;
    public final Notification notification;

    public NotificationCollector(NotificationsFragment owner, Notification notification, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.notification = notification;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The DAO comes from the owner's pushAdapter value, so that value must be a
        // NotificationDao.
        NotificationDao dao = (NotificationDao) owner.pushAdapter.getValue();
        // call() blocks until the write is done, on the dispatcher that launched this body.
        new NotificationInsertTask(6, dao, notification, false).call();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new NotificationCollector(owner, notification, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotificationCollector) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
