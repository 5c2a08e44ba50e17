/*
 * A coroutine body that shows the no_servers string as a short Toast, with the service as its
 * Context. SelectServerCoroutine runs it through withContext on the main dispatcher when it ends
 * without an active server, because an Android Toast must be shown from a Looper thread.
 */
package app.vpn.service;

import kotlinx.coroutines.CoroutineScope;

import android.widget.Toast;

import com.brilelin.ovpn.services.VPNService;
import com.sogpt.pixvpn.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class NoServersToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VPNService service;

    public NoServersToast(VPNService service, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance bound to the given continuation, runs its body at once and
        // returns Unit.
        NoServersToast noServersToast = (NoServersToast) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noServersToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new NoServersToast(this.service, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resumed value is a failure, so no toast is shown in
        // that case.
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.service, R.string.no_servers, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
