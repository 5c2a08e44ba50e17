/*
 * Coroutine body that hands the fragment's resetConnectionUi to the UI thread. It never suspends,
 * so create and invoke only copy the captured fragment onto a new continuation and run it.
 */
package app.main;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * On resume while disconnected: puts the main screen back to its not-connected look on the UI thread.
 */
public final class DisconnectStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;

    public DisconnectStateCollector(MainFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DisconnectStateCollector(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DisconnectStateCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Activity activity = fragment.getActivity();
        // A fragment detached from its activity has none, and the reset is then skipped.
        if (activity != null) {
            // runOnUiThread runs the reset at once when already on the UI thread and otherwise
            // queues it.
            activity.runOnUiThread(fragment::resetConnectionUi);
        }
        return Unit.INSTANCE;
    }
}
