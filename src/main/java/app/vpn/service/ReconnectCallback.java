/*
 * A Retrofit callback with the same two-mode logic as ConnectCallback, used on the deferred paths.
 * SettingConnectAction passes mode 0 for its connection event, and AutoConnectAction passes mode 1
 * for its server event. In mode 0, a response outside 2xx calls scheduleRetry on the service.
 * Other modes only report the response. On failure, mode 0 may retry and other modes may schedule
 * a disconnect check, as the comment below sets out.
 */
package app.vpn.service;

import app.strings.StringDecryptor;

import com.brilelin.ovpn.services.VPNService;
import kotlin.jvm.internal.Intrinsics;

import openvpn.StatusTracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReconnectCallback implements Callback {
    public final int mode;
    public final VPNService service;

    public ReconnectCallback(VPNService service, int connectionMode) {
        this.mode = connectionMode;
        this.service = service;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912016671420148314L));
                StringDecryptor.decrypt(5912016649945311834L);
                // A 404, for example, fails isSuccessful: its code is appended to the message and
                // a retry is scheduled.
                if (response.isSuccessful()) {
                    y8.d_2.a.a(StringDecryptor.decrypt(5912014824584211034L));
                } else {
                    y8.d_2.a.a(StringDecryptor.decrypt(5912014880418785882L) + response.code());
                    int i = VPNService.zeroCode;
                    this.service.scheduleRetry();
                }
                break;
            // Any mode other than 0 treats success and error statuses alike and schedules nothing.
            default:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912015455944403546L));
                StringDecryptor.decrypt(5912015434469567066L);
                y8.d_2.a.a(StringDecryptor.decrypt(5912015258375907930L));
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        VPNService service = this.service;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912014665670421082L));
                StringDecryptor.decrypt(5912014781634538074L);
                y8.d_2.a.a(StringDecryptor.decrypt(5912014773044603482L) + error.getMessage());
                // On failure, mode 0 retries only when StatusTracker.isConnected() is true. The other
                // mode schedules a disconnect check only when it is false.
                if (StatusTracker.isConnected()) {
                    int i = VPNService.zeroCode;
                    service.scheduleRetry();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912015301325580890L));
                StringDecryptor.decrypt(5912015279850744410L);
                y8.d_2.a.a(StringDecryptor.decrypt(5912015271260809818L) + error.getMessage());
                if (!StatusTracker.isConnected()) {
                    int i2 = VPNService.zeroCode;
                    service.scheduleDisconnectCheck();
                }
                break;
        }
    }
}
