/*
 * Coroutine body run after MainFragment's view exists. It restores the Server saved in the
 * instance state into selectedServer, then queues applyServerArguments on the UI thread.
 */
package app.main;

import android.app.Activity;
import android.os.Bundle;

import com.brilelin.ovpn.data.models.Server;
import strings.StringDecryptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * After the view is created: takes back the server saved before a recreate, then shows the server
 * passed in the arguments, on the UI thread.
 */
public final class ViewCreatedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    public final Bundle savedInstanceState;

    public ViewCreatedCollector(MainFragment fragment, Bundle savedInstanceState, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewCreatedCollector(fragment, savedInstanceState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewCreatedCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // There is no bundle on first creation, or there may be no value under the key; either
        // leaves saved null. The key string is produced by StringDecryptor at run time.
        Server saved = savedInstanceState != null ? (Server) savedInstanceState.getSerializable(StringDecryptor.decrypt(5911995424216935002L)) : null;
        if (saved != null) {
            // A null saved server keeps whatever selectedServer already held. The assignment
            // happens before the UI step is posted, so applyServerArguments sees the restored
            // value.
            fragment.selectedServer = saved;
        }
        Activity activity = fragment.getActivity();
        // A fragment detached from its activity skips the UI step.
        if (activity != null) {
            activity.runOnUiThread(fragment::applyServerArguments);
        }
        return Unit.INSTANCE;
    }
}
