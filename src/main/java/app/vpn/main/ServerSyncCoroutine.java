/*
 * Runs two database tasks on the server DAO in a fixed order, first a NotificationCleanupTask and
 * then a NotificationInsertTask over the given list, and finally passes the activity and the list
 * to Utils.processServers. invokeSuspend works as a three-state machine. The fields repo,
 * pendingInserts and local_repo carry the DAO and the list across the first suspension, so the
 * insert can still run after resumption.
 */
package app.vpn.main;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.servers.ServerDao;
import app.db.RoomCalls;
import app.dispatch.NotificationCleanupTask;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.jobs.NotificationInsertTask;
import kotlin.Unit;
import app.strings.StringDecryptor;
import kotlin.jvm.functions.Function2;
import app.util.Utils;

import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.db.AppDB;

import java.util.List;

public final class ServerSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set in state 0 and read back in state 1. Before the insert step repo is set again, while
     * pendingInserts and local_repo are cleared.
     */
    public ServerDao repo;
    public List pendingInserts;
    public ServerDao local_repo;
    public int value;
    public final MainActivity $activity;
    /**
     * The list given at construction; it is both inserted and afterwards passed to processServers.
     */
    public final List $serverIds;

    public ServerSyncCoroutine(MainActivity activity, List list, Continuation completion) {
        super(2, completion);
        this.$activity = activity;
        this.$serverIds = list;
    }

    @Override // Function2
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        return ((ServerSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(java.lang.Object obj, Continuation completion) {
        return new ServerSyncCoroutine(this.$activity, this.$serverIds, completion);
    }

    @Override // SuspendLambda
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.value;
        List list = this.$serverIds;
        MainActivity activity = this.$activity;
        ServerDao serverDao;
        List pending;
        ServerDao savedRepo;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecryptor.decrypt(5911971973695498842L));
                }
                ResultKt.throwOnFailure(obj);
                Utils.processServers(activity, list);
                return Unit.INSTANCE;
            }
            serverDao = this.local_repo;
            pending = (List) this.pendingInserts;
            savedRepo = this.repo;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            serverDao = AppDB.migrationHelper.getDatabase(activity).serverDao();
            this.repo = serverDao;
            // The list and the DAO are saved in fields because local variables do not survive a
            // suspension; state 1 reads them back from here.
            this.pendingInserts = (List) list;
            this.local_repo = serverDao;
            this.value = 1;
            serverDao.getClass();
            NotificationCleanupTask cleanupTask = new NotificationCleanupTask(serverDao, 5);
            if (RoomCalls.execute(serverDao.database, cleanupTask, this) == suspended) {
                return suspended;
            }
            // If the cleanup did not suspend, the locals are filled directly and control falls
            // through to the insert step.
            savedRepo = serverDao;
            pending = list;
        }
        this.repo = savedRepo;
        // Clearing these references before the next suspension stops the continuation from holding
        // the list and the DAO while the insert runs; repo is kept.
        this.pendingInserts = null;
        this.local_repo = null;
        this.value = 2;
        serverDao.getClass();
        // The insert task is only built after the cleanup call has returned or resumed, so cleanup
        // always completes first.
        NotificationInsertTask insertTask = new NotificationInsertTask(7, serverDao, pending, false);
        if (RoomCalls.execute(serverDao.database, insertTask, this) == suspended) {
            return suspended;
        }
        // The same call appears in the state-2 branch, so processServers runs after the insert
        // whether or not the insert suspended.
        Utils.processServers(activity, list);
        return Unit.INSTANCE;
    }
}
