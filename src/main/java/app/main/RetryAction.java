package app.main;

import com.brilelin.ovpn.services.VPNService;

import kotlin.jvm.functions.Function0;

/**
 * "More time" earned (rewarded ad): the free-time countdown of the running connection starts over.
 */
public final class RetryAction implements Function0 {
    public final MainFragment owner;

    public RetryAction(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        VPNService service = owner.vpnService;
        if (service != null && service.activeServer != null) {
            service.reconnectTimer.start(service.activeServer.getFreeConnectDuration());
        }
        return kotlin.Unit.INSTANCE;
    }
}
