/*
 * A one-argument function used on ConnectTask's deferred path when mode is not 0. Given a string,
 * it sends a connection event for serverId with that string, the stored preference held in
 * protocol, and whether defaultServer is the automatic server. The reply goes to ReconnectCallback
 * in mode 0.
 */
package app.vpn.service;

import app.api.ApiProvider;
import app.api.ApiService;
import app.strings.StringDecryptor;
import app.util.InstanceHolder;

import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.services.VPNService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingConnectAction extends Lambda implements Function1 {
    public final VPNService service;
    public final int serverId;
    public final String protocol;

    public SettingConnectAction(VPNService service, int serverId, String protocol) {
        super(1);
        this.service = service;
        this.serverId = serverId;
        this.protocol = protocol;
    }

    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        InstanceHolder apiHolder = ApiProvider.holder;
        VPNService service = this.service;
        ApiService api = apiHolder.get(service);
        // A null argument throws before any request is built.
        Intrinsics.checkNotNull(key);
        Server server = service.defaultServer;
        // defaultServer must already be assigned, otherwise the runtime throws
        // UninitializedPropertyAccessException.
        if (server == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(5912015108052052570L));
            throw null;
        }
        boolean auto = server.isAuto();
        // Mode 0 means an error status on this event leads to scheduleRetry.
        api.sendConnectionEvent(this.serverId, key, this.protocol, auto).enqueue(new ReconnectCallback(service, 0));
        return Unit.INSTANCE;
    }
}
