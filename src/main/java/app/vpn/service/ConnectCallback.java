/*
 * A Retrofit callback whose reaction depends on the mode fixed when it is built. ConnectTask
 * creates it with mode 0 for sendConnectionEvent and with mode 1 for sendServerEvent. In mode 0,
 * an unsuccessful HTTP status makes the service schedule a retry, and a failed call may also
 * retry. In any other mode, a response of any status is only reported, and a failure may schedule
 * a disconnect check. Each method first checks that call is non-null.
 */
package app.vpn.service;

import app.strings.StringDecryptor;

import com.brilelin.ovpn.services.VPNService;
import kotlin.jvm.internal.Intrinsics;

import openvpn.StatusTracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConnectCallback implements Callback {
    public final int mode;
    public final VPNService service;

    public ConnectCallback(VPNService service, int connectionMode) {
        this.mode = connectionMode;
        this.service = service;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912016310642895450L));
                StringDecryptor.decrypt(5912016426607012442L);
                // isSuccessful is true for status codes 200 to 299. A 503, for example, takes the
                // else branch: its code is appended to the message and scheduleRetry is called.
                if (response.isSuccessful()) {
                    y8.d_2.a.a(StringDecryptor.decrypt(5912016387952306778L));
                } else {
                    y8.d_2.a.a(StringDecryptor.decrypt(5912016718664788570L) + response.code());
                    int i = VPNService.zeroCode;
                    this.service.scheduleRetry();
                }
                break;
            // Every mode other than 0 ends up here. No retry follows, even when the status is an
            // error.
            default:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912015181066496602L));
                StringDecryptor.decrypt(5912015159591660122L);
                y8.d_2.a.a(StringDecryptor.decrypt(5912014983498000986L));
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        VPNService service = this.service;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912016641355377242L));
                StringDecryptor.decrypt(5912016619880540762L);
                // If the error has no message, string concatenation appends the text null.
                y8.d_2.a.a(StringDecryptor.decrypt(5912016611290606170L) + error.getMessage());
                // The two modes test StatusTracker.isConnected() the opposite way. Mode 0 retries only
                // when it is true, and the other mode schedules a disconnect check only when it is false.
                if (StatusTracker.isConnected()) {
                    int i = VPNService.zeroCode;
                    service.scheduleRetry();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912015026447673946L));
                StringDecryptor.decrypt(5912015004972837466L);
                y8.d_2.a.a(StringDecryptor.decrypt(5912014996382902874L) + error.getMessage());
                if (!StatusTracker.isConnected()) {
                    int i2 = VPNService.zeroCode;
                    service.scheduleDisconnectCheck();
                }
                break;
        }
    }
}
