/*
 * Coroutine body that removes the notification row with the captured id, using the DAO's shared
 * delete statement. It runs to completion without suspending, on whatever dispatcher launches it.
 */
package app.main;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.servers.NotificationDao;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that deletes one stored notification by its id.
 */
public final class DispatcherCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationsFragment owner;
    public final long id;

    public DispatcherCollector(NotificationsFragment owner, long id, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The pushAdapter value must be a NotificationDao, or this cast throws ClassCastException.
        NotificationDao dao = (NotificationDao) owner.pushAdapter.getValue();
        SupportSQLiteStatement statement = dao.deleteById.acquire();
        try {
            // SQLite parameters are numbered from 1, so the id fills the first placeholder.
            statement.bindLong(1, id);
            dao.database.runInTransaction((Runnable) statement::executeUpdateDelete);
        } finally {
            // The release runs even if the delete throws, returning the statement for reuse; an id
            // with no row simply deletes nothing.
            dao.deleteById.release(statement);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new DispatcherCollector(owner, id, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DispatcherCollector) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
