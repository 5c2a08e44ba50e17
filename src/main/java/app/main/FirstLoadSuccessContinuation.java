/*
 * Coroutine body run when the first load succeeds. It records success on the fragment through
 * loadStarted and hides both the progress bar and the log text. It then turns the same retry
 * button into an enabled continue button and gives it focus.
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

public final class FirstLoadSuccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstLoadFragment fragment;

    public FirstLoadSuccessContinuation(FirstLoadFragment firstLoadFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        fragment = firstLoadFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value of invokeSuspend is returned directly, so the caller receives the Boolean from
        // requestFocus.
        return ((FirstLoadSuccessContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new FirstLoadSuccessContinuation(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is set before the views change, so anything reading it sees success as soon as
        // the UI shows it.
        this.fragment.loadStarted = true;
        View loading = ((FragmentFirstLoadBinding) this.fragment.getBinding()).loading;
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        // INVISIBLE: hidden but still taking space, so the layout does not shift.
        loading.setVisibility(View.INVISIBLE);
        View tvLog = ((FragmentFirstLoadBinding) this.fragment.getBinding()).tvLog;
        Intrinsics.checkNotNullExpressionValue(tvLog, "tvLog");
        // The status text is hidden as well, because the button text now carries the message.
        tvLog.setVisibility(View.INVISIBLE);
        ((FragmentFirstLoadBinding) this.fragment.getBinding()).retry.setEnabled(true);
        ((FragmentFirstLoadBinding) this.fragment.getBinding()).retry.setText(this.fragment.getString(R.string.continue_to_app));
        // The focus result is returned as the coroutine's value.
        return ((FragmentFirstLoadBinding) this.fragment.getBinding()).retry.requestFocus();
    }
}
