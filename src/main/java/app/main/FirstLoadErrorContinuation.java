package app.main;

import android.view.View;

import app.databinding.FragmentFirstLoadBinding;
import com.sogpt.pixvpn.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the first load fails and leaves the screen ready for another attempt.
 */
public final class FirstLoadErrorContinuation extends s7.h_2 implements y7.p_2 {
    public final FirstLoadFragment fragment;

    public FirstLoadErrorContinuation(FirstLoadFragment firstLoadFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        fragment = firstLoadFragment;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Runs the step and then returns the unit value itself, whatever the step returned.
        FirstLoadErrorContinuation errorContinuation = (FirstLoadErrorContinuation) i((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        errorContinuation.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object value, kotlin.coroutines.Continuation completion) {
        return new FirstLoadErrorContinuation(this.fragment, completion);
    }

    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        View loading = ((FragmentFirstLoadBinding) this.fragment.getBinding()).loading;
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        // Only the spinner is hidden; tvLog stays visible so the error text set below can be read.
        loading.setVisibility(4);
        ((FragmentFirstLoadBinding) this.fragment.getBinding()).retry.setEnabled(true);
        ((FragmentFirstLoadBinding) this.fragment.getBinding()).retry.setText(this.fragment.getString(R.string.retry));
        ((FragmentFirstLoadBinding) this.fragment.getBinding()).retry.requestFocus();
        ((FragmentFirstLoadBinding) this.fragment.getBinding()).tvLog.setText(this.fragment.getString(R.string.load_servers_error));
        return Unit.INSTANCE;
    }
}
