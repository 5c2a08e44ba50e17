/*
 * A one-argument function: it takes a string, gets the ApiService for the held VPNService and
 * sends a server event for serverId with that string. ConnectTask wraps it in a CallbackForwarder
 * in its mode 0.
 */
package app.vpn.service;

import app.api.ApiProvider;
import app.api.ApiService;
import app.util.InstanceHolder;

import com.brilelin.ovpn.services.VPNService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoConnectAction extends Lambda implements Function1 {
    public final VPNService service;
    public final int serverId;

    public AutoConnectAction(VPNService service, int serverId) {
        super(1);
        this.service = service;
        this.serverId = serverId;
    }

    @Override
    public final Object invoke(Object obj) {
        String tunInfo = (String) obj;
        InstanceHolder apiHolder = ApiProvider.holder;
        VPNService service = this.service;
        ApiService api = apiHolder.get(service);
        Intrinsics.checkNotNull(tunInfo);
        // Mode 1 sends the reply to ReconnectCallback's default branch. Enqueueing returns at
        // once, so Unit comes back before any reply arrives.
        api.sendServerEvent(this.serverId, tunInfo).enqueue(new ReconnectCallback(service, 1));
        return Unit.INSTANCE;
    }
}
