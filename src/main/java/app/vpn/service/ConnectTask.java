/*
 * A Runnable that reports a connection for serverId to the API, in a way chosen by mode. Each mode
 * first tests whether a StringDecryptor constant is blank. If it is, the event goes straight
 * through ApiService with a ConnectCallback. If not, a CallbackForwarder wrapping a one-argument
 * action is handed on, and that action sends the event later. Mode 0 sends a server event, through
 * AutoConnectAction on the deferred path. Any other mode sends a connection event, through
 * SettingConnectAction when a stored preference exists.
 */
package app.vpn.service;


import app.api.ApiProvider;
import app.api.ApiService;
import app.consent.PrefsHelper;
import app.strings.StringDecryptor;
import app.util.InstanceHolder;
import app.vpn.main.CallbackForwarder;

import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.services.VPNService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConnectTask implements Runnable {
    public final int mode;
    public final VPNService service;
    public final int serverId;

    public ConnectTask(VPNService service, int serverId, int connectionMode) {
        this.mode = connectionMode;
        this.service = service;
        this.serverId = serverId;
    }

    @Override
    public final void run() {
        int id = this.serverId;
        VPNService service = this.service;
        switch (this.mode) {
            case 0:
                int i = VPNService.zeroCode;
                Intrinsics.checkNotNullParameter(service, StringDecryptor.decrypt(5912020274897709658L));
                InstanceHolder apiHolder = ApiProvider.holder;
                String flagValue = StringDecryptor.decrypt(5911998439283976794L);
                if (StringsKt.isBlank(flagValue)) {
                    // ConnectCallback in mode 1 only reports the reply, so a failed server event
                    // here does not lead to scheduleRetry.
                    apiHolder.get(service).sendServerEvent(id, StringDecryptor.decrypt(5912020244832938586L)).enqueue(new ConnectCallback(service, 1));
                } else {
                    Object obj = t5.c_2.m;
                    ((t5.c_2) w4.e_2.c().b(t5.d_2.class)).d().e(A3.h_2.a, new CallbackForwarder(new AutoConnectAction(service, id), 2));
                }
                break;
            default:
                int i2 = VPNService.zeroCode;
                Intrinsics.checkNotNullParameter(service, StringDecryptor.decrypt(5912020309257448026L));
                InstanceHolder apiHolder2 = ApiProvider.holder;
                String flagValue2 = StringDecryptor.decrypt(5911998439283976794L);
                if (StringsKt.isBlank(flagValue2)) {
                    ApiService api = apiHolder2.get(service);
                    String first = StringDecryptor.decrypt(5912020416631630426L);
                    String second = StringDecryptor.decrypt(5912020390861826650L);
                    Server server = service.defaultServer;
                    // defaultServer must be assigned before this runs. If it is not, the Kotlin
                    // runtime throws UninitializedPropertyAccessException, and the throw null
                    // after it is not reached.
                    if (server == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(5912020365092022874L));
                        throw null;
                    }
                    // In mode 0, ConnectCallback answers an error status with scheduleRetry, so
                    // this connection event is retried.
                    api.sendConnectionEvent(id, first, second, server.isAuto()).enqueue(new ConnectCallback(service, 0));
                } else {
                    String string = PrefsHelper.getPreferences().getString(StringDecryptor.decrypt(5912028581364460122L), null);
                    // With no stored value, nothing is sent and no callback is created.
                    if (string != null) {
                        Object obj2 = t5.c_2.m;
                        ((t5.c_2) w4.e_2.c().b(t5.d_2.class)).d().e(A3.h_2.a, new CallbackForwarder(new SettingConnectAction(service, id, string), 3));
                    }
                }
                break;
        }
    }
}
