/*
 * Refresh coroutine for the servers screen, written as a two-step state machine on label. Step 0
 * asks the API for the server list and replaces the stored rows only when the response succeeded
 * and has a body. It then reads the stored list back and switches to the main dispatcher to hand
 * it to ServersLoader. Step 1 is the resumption and only returns.
 */
package app.main;

import android.content.Context;

import com.brilelin.ovpn.data.db.AppDB;
import com.brilelin.ovpn.data.models.Server;

import java.io.IOException;
import java.util.List;

import api.ApiClient;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import app.dispatch.NotificationCleanupTask;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.jobs.NotificationInsertTask;
import app.logging.AppLog;
import kotlin.Unit;
import app.servers.ServerDao;
import app.servers.ServerQuery;
import kotlin.jvm.functions.Function2;
import database.SqlQuery;
import http.HttpResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body of the servers screen's refresh: loads the list from the API into the database
 * (on a failed call the stored list stays), then shows the stored list through ServersLoader on
 * the main thread.
 */
public final class ServersRefreshLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServersFragment owner;
    public int label;

    public ServersRefreshLoader(ServersFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // A resumed call after the main-thread step finds label 1 and stops, so the network
        // request is not repeated.
        if (label != 0) {
            return Unit.INSTANCE;
        }
        Context context = owner.requireContext();
        ServerDao dao = AppDB.migrationHelper.getDatabase(context).serverDao();
        try {
            HttpResponse response = ApiClient.INSTANCE.requestServers(context).execute();
            // A failed status or an empty body leaves the database untouched, and the old list is
            // shown afterwards.
            if (response.raw.successful && response.body != null) {
                new NotificationCleanupTask(dao, 5).call();
                new NotificationInsertTask(7, dao, response.body, false).call();
            }
        } catch (IOException e) {
            // Only IOException is caught here; any other exception from the request or the tasks
            // ends the coroutine with that error.
            AppLog.INSTANCE.log("Update servers failed");
        }
        label = 1;
        // storedServers is evaluated as an argument, so the database read happens on the current
        // dispatcher before the switch to main.
        Object result = BuildersKt.withContext(Dispatchers.getMain(), new ServersLoader(owner, storedServers(context), null), this);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /** The stored servers in the API's order (ServerQuery's list form). */
    @SuppressWarnings("unchecked")
    public static List<Server> storedServers(Context context) {
        ServerDao dao = AppDB.migrationHelper.getDatabase(context).serverDao();
        // The zero is the number of bind arguments; order is backquoted because it is an SQL
        // keyword.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM servers ORDER BY `order`");
        return (List<Server>) new ServerQuery(dao, query, 2).call();
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new ServersRefreshLoader(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ServersRefreshLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
