/*
 * First-load coroutine that fetches the servers, replaces the stored rows, then switches to the
 * main dispatcher to run either the success or the error continuation. The label field makes it a
 * two-step state machine. Step 0 does the blocking network and database work; step 1 is the
 * resumption after withContext finishes and only returns.
 */
package app.main;

import android.content.Context;

import api.ApiClient;
import app.dispatch.NotificationCleanupTask;
import app.jobs.NotificationInsertTask;
import app.servers.ServerDao;
import com.brilelin.ovpn.data.db.AppDB;
import http.HttpResponse;

import java.io.IOException;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * First load, on a background dispatcher: fetches the server list from the API and stores it in
 * place of the old rows; then shows success or the error on the main thread.
 */
public final class FirstLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstLoadFragment fragment;
    public int label;

    public FirstLoadCoroutine(FirstLoadFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FirstLoadCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FirstLoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // On resumption after the main-thread step the work is already done, so nothing is
        // repeated.
        if (label == 1) {
            return Unit.INSTANCE;
        }
        Function2<Object, Object, Object> next;
        try {
            Context context = fragment.requireContext();
            HttpResponse response = ApiClient.INSTANCE.requestServers(context).execute();
            List servers = (List) response.body;
            // An unsuccessful response or a missing body becomes an exception, so it takes the
            // same error path as a network failure.
            if (!response.raw.successful || servers == null) {
                throw new IOException("servers: no list");
            }
            ServerDao serverDao = AppDB.migrationHelper.getDatabase(context).serverDao();
            // Both tasks run synchronously through call(). A throw from either also lands in the
            // catch, as does requireContext's when the fragment has no context.
            new NotificationCleanupTask(serverDao, 5).call();
            new NotificationInsertTask(7, serverDao, servers, false).call();
            next = new FirstLoadSuccessContinuation(fragment, null);
        } catch (Exception e) {
            next = new FirstLoadErrorContinuation(fragment, null);
        }
        // The label is set before withContext so that, if the call suspends and later resumes this
        // body, the fetch does not run a second time.
        label = 1;
        Object shown = BuildersKt.withContext(Dispatchers.getMain(), next, this);
        // COROUTINE_SUSPENDED is passed up so the caller waits; any other value means the main
        // step already finished.
        return shown == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? shown : Unit.INSTANCE;
    }
}
