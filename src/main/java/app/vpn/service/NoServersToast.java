package app.vpn.service;

import kotlinx.coroutines.CoroutineScope;

import android.widget.Toast;

import com.brilelin.ovpn.services.VPNService;
import com.sogpt.pixvpn.R;
import kotlin.ResultKt;
import kotlin.Unit;

import y7.p_2;

/**
 * Shows the no-servers toast. SelectServerCoroutine runs it on the main dispatcher, because a
 * Toast must be made on a thread with a Looper.
 */
public final class NoServersToast extends s7.h_2 implements p_2 {
    public final VPNService service;

    public NoServersToast(VPNService service, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override // y7.p_2
    public final Object g(Object obj, Object obj2) {
        NoServersToast noServersToast = (NoServersToast) i((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        noServersToast.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation completion) {
        return new NoServersToast(this.service, completion);
    }

    @Override
    public final Object l(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.service, R.string.no_servers, 0).show();
        return Unit.INSTANCE;
    }
}
