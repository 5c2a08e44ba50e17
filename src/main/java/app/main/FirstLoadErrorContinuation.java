/*
 * Coroutine body that resets the first-load screen after server loading fails. create makes a
 * fresh instance bound to the same fragment, and invoke runs it immediately. invokeSuspend then
 * hides the progress bar, turns the retry button back on with retry text and focus, and shows an
 * error message in the log text.
 */
package app.main;

import android.view.View;

import app.databinding.FragmentFirstLoadBinding;
import com.sogpt.pixvpn.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FirstLoadErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstLoadFragment fragment;

    public FirstLoadErrorContinuation(FirstLoadFragment firstLoadFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        fragment = firstLoadFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is built for each invocation so that each run has its own completion
        // continuation. The fragment reference is the same across instances.
        FirstLoadErrorContinuation errorContinuation = (FirstLoadErrorContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        errorContinuation.invokeSuspend(unit);
        // Unit is returned whatever invokeSuspend produced, unlike the success variant, which
        // returns its own result.
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new FirstLoadErrorContinuation(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result carries a failure, it is rethrown here, before any view is
        // touched.
        ResultKt.throwOnFailure(result);
        View loading = ((FragmentFirstLoadBinding) this.fragment.getBinding()).loading;
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        // INVISIBLE rather than GONE keeps the progress bar's space, so the button and text do not
        // move.
        loading.setVisibility(View.INVISIBLE);
        ((FragmentFirstLoadBinding) this.fragment.getBinding()).retry.setEnabled(true);
        ((FragmentFirstLoadBinding) this.fragment.getBinding()).retry.setText(this.fragment.getString(R.string.retry));
        ((FragmentFirstLoadBinding) this.fragment.getBinding()).retry.requestFocus();
        ((FragmentFirstLoadBinding) this.fragment.getBinding()).tvLog.setText(this.fragment.getString(R.string.load_servers_error));
        return Unit.INSTANCE;
    }
}
