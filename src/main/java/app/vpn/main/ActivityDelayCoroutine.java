/*
 * Runs MainActivity.loadServers once as a coroutine and finishes with Unit when that call returns.
 * invokeSuspend works as a two-state machine: state 0 starts the call and moves to state 1, and a
 * resumed call in state 1 only checks the result for failure.
 */
package app.vpn.main;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.strings.StringDecryptor;
import kotlin.jvm.functions.Function2;

import com.brilelin.ovpn.activities.MainActivity;

public final class ActivityDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 before the first run and 1 once loadServers has started; any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    public int value;
    public final MainActivity $activity;

    public ActivityDelayCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.$activity = activity;
    }

    @Override // Function2
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        return ((ActivityDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Continuation create(java.lang.Object obj, Continuation completion) {
        return new ActivityDelayCoroutine(this.$activity, completion);
    }

    @Override // SuspendLambda
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.value;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecryptor.decrypt(5911972785444317786L));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The label is set before the call, so if loadServers suspends, the resumed run takes
            // the state-1 branch and does not call it again.
            this.value = 1;
            int defaultFlag = MainActivity.STABLE;
            if (this.$activity.loadServers(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
