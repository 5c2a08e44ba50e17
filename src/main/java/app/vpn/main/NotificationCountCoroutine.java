package app.vpn.main;

import android.os.CancellationSignal;

import app.concurrent.Coroutines;
import app.concurrent.DispatcherHolder;
import app.concurrent.MainThreadDispatcher;
import app.concurrent.Scope;
import app.continuation.Resumable;
import app.core.UnitValue;
import app.dao.DaoQueryTask;
import app.servers.NotificationDao;
import app.db.RoomCalls;
import app.db.SqlQuery;
import app.functions.TwoArgFunction;
import app.intrinsics.SuspendState;
import app.mainthread.MainDispatcherHolder;
import app.result.ResultChecks;
import app.scheduling.DefaultDispatcher;
import app.strings.StringDecryptor;
import app.suspend.SuspendBlock;

import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.db.AppDB;

/**
 * Counts unread notifications and hands the number to the badge launcher on the main dispatcher.
 * State 0 queries, state 1 resumes with the count, state 2 resumes after the switch, and other
 * states throw.
 */
public final class NotificationCountCoroutine extends SuspendBlock implements TwoArgFunction {
    public int value;
    public final MainActivity $activity;

    public NotificationCountCoroutine(MainActivity activity, Resumable completion) {
        super(2, completion);
        this.$activity = activity;
    }

    @Override // TwoArgFunction
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        return ((NotificationCountCoroutine) create((Scope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // SuspendBlock
    public final Resumable create(java.lang.Object obj, Resumable completion) {
        return new NotificationCountCoroutine(this.$activity, completion);
    }

    @Override // SuspendBlock
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = this.value;
        MainActivity activity = this.$activity;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecryptor.decrypt(5911971402464848474L));
                }
                ResultChecks.throwOnFailure(obj);
                return UnitValue.INSTANCE;
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            NotificationDao notificationDao = AppDB.Companion.getInstance(activity).notificationDao();
            this.value = 1;
            notificationDao.getClass();
            // Only rows with read=0 are counted. An empty table yields 0, which the badge shows as
            // "0".
            SqlQuery query = SqlQuery.acquire(0, "SELECT COUNT(id) FROM notifications WHERE read=0");
            CancellationSignal cancellationSignal = new CancellationSignal();
            DaoQueryTask task = new DaoQueryTask(notificationDao, query, 1);
            // obj is reused for the count, so an immediate result follows the same path as a
            // resumption in state 1, where obj is already the count.
            obj = RoomCalls.query(notificationDao.db, cancellationSignal, task, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // Read as Number so the numeric type the query returns does not matter.
        int intValue = ((Number) obj).intValue();
        DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        MainThreadDispatcher mainDispatcher = MainDispatcherHolder.MAIN;
        NotificationBadgeLauncher launcher = new NotificationBadgeLauncher(activity, intValue, null);
        // Set before switching so that a resumption ends in state 2 without counting again.
        this.value = 2;
        if (Coroutines.withContext(this, mainDispatcher, launcher) == suspended) {
            return suspended;
        }
        return UnitValue.INSTANCE;
    }
}
