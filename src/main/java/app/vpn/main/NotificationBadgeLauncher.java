/*
 * Starts NotificationBadgeCoroutine with the given count in the activity's lifecycle scope on the
 * main dispatcher, then returns without waiting for it. Because the child runs in the lifecycle
 * scope, it is tied to the activity's lifecycle and not to the caller's scope.
 * NotificationCountCoroutine runs this body through withContext after reading the unread count.
 */
package app.vpn.main;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;

import com.brilelin.ovpn.activities.MainActivity;

public final class NotificationBadgeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    public final int $count;

    public NotificationBadgeLauncher(MainActivity mainActivity, int count, Continuation completion) {
        super(2, completion);
        this.$activity = mainActivity;
        this.$count = count;
    }

    @Override // Function2
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        NotificationBadgeLauncher launcher = (NotificationBadgeLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Continuation create(java.lang.Object obj, Continuation completion) {
        return new NotificationBadgeLauncher(this.$activity, this.$count, completion);
    }

    @Override // SuspendLambda
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.$activity;
        // getClass acts as a null check on the activity before its lifecycle scope is requested.
        mainActivity.getClass();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // launch returns at once, and the badge changes later, when the main thread runs the new
        // coroutine. Code that follows in the caller therefore cannot rely on the text already
        // being updated.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotificationBadgeCoroutine(mainActivity, this.$count, null));
        return Unit.INSTANCE;
    }
}
