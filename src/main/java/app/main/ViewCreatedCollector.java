package app.main;

import android.app.Activity;
import android.os.Bundle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * After the view is created: shows the server passed in the arguments, on the UI thread.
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
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(fragment::applyServerArguments);
        }
        return Unit.INSTANCE;
    }
}
