/*
 * Counts the unread notifications in the app database and passes the number on to the toolbar
 * badge. invokeSuspend works as a three-state machine. State 0 gets the notification DAO and runs
 * a COUNT(id) query over rows where read is 0. State 1 resumes with the query result, converts it
 * to an int and switches to the main dispatcher to run NotificationBadgeLauncher. State 2 finishes
 * once that switch returns.
 */
package app.vpn.main;

import android.os.CancellationSignal;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.dao.DaoQueryTask;
import app.servers.NotificationDao;
import app.db.RoomCalls;
import database.SqlQuery;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import app.strings.StringDecryptor;
import kotlin.jvm.functions.Function2;

import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.db.AppDB;

public final class NotificationCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 at first, 1 after the count query has started and 2 after the main-thread
     * handoff has started; any other value throws IllegalStateException.
     */
    public int value;
    public final MainActivity $activity;

    public NotificationCountCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.$activity = activity;
    }

    @Override // Function2
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        return ((NotificationCountCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(java.lang.Object obj, Continuation completion) {
        return new NotificationCountCoroutine(this.$activity, completion);
    }

    @Override // SuspendLambda
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.value;
        MainActivity activity = this.$activity;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecryptor.decrypt(5911971402464848474L));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            NotificationDao notificationDao = AppDB.migrationHelper.getDatabase(activity).notificationDao();
            // The label is set before the query, so a resumed call continues at the result step
            // and does not query again.
            this.value = 1;
            notificationDao.getClass();
            SqlQuery query = SqlQuery.acquire(0, "SELECT COUNT(id) FROM notifications WHERE read=0");
            CancellationSignal cancellationSignal = new CancellationSignal();
            DaoQueryTask task = new DaoQueryTask(notificationDao, query, 1);
            obj = RoomCalls.query(notificationDao.database, cancellationSignal, task, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // If the query did not suspend, obj already holds its value from the call above; if it
        // did, obj is the value delivered on resumption. Both paths reach this line with a Number,
        // so for example 4 unread rows give intValue 4.
        int intValue = ((Number) obj).intValue();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        NotificationBadgeLauncher launcher = new NotificationBadgeLauncher(activity, intValue, null);
        // Label 2 is set before withContext, so a resumption after the main-thread block lands in
        // the state-2 branch, which only checks for failure.
        this.value = 2;
        if (BuildersKt.withContext(mainDispatcher, launcher, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
