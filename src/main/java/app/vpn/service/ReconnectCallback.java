package app.vpn.service;

import app.strings.StringDecryptor;

import com.brilelin.ovpn.services.VPNService;
import kotlin.jvm.internal.Intrinsics;

import u8.N;

import x6.t;

/**
 * Same handling as ConnectCallback, for the delayed sends. Mode 0 comes from SettingConnectAction
 * (connection event) and mode 1 from AutoConnectAction (server event).
 */
public final class ReconnectCallback implements u8.g_2 {
    public final int mode;
    public final VPNService service;

    public ReconnectCallback(VPNService service, int connectionMode) {
        this.mode = connectionMode;
        this.service = service;
    }

    @Override // u8.g_2
    public final void a(u8.d_2 call, N response) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912016671420148314L));
                StringDecryptor.decrypt(5912016649945311834L);
                // An unsuccessful response schedules a retry only in mode 0; a successful one is
                // just logged.
                if (response.a.N) {
                    y8.d_2.a.a(StringDecryptor.decrypt(5912014824584211034L));
                } else {
                    y8.d_2.a.a(StringDecryptor.decrypt(5912014880418785882L) + response.a.B);
                    int i = VPNService.zeroCode;
                    this.service.scheduleRetry();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912015455944403546L));
                StringDecryptor.decrypt(5912015434469567066L);
                y8.d_2.a.a(StringDecryptor.decrypt(5912015258375907930L));
                break;
        }
    }

    @Override // u8.g_2
    public final void g(u8.d_2 call, Throwable error) {
        VPNService service = this.service;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912014665670421082L));
                StringDecryptor.decrypt(5912014781634538074L);
                y8.d_2.a.a(StringDecryptor.decrypt(5912014773044603482L) + error.getMessage());
                // On failure, mode 0 retries only when t.b() is true. The other mode schedules a
                // disconnect check only when it is false.
                if (t.b()) {
                    int i = VPNService.zeroCode;
                    service.scheduleRetry();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(call, StringDecryptor.decrypt(5912015301325580890L));
                StringDecryptor.decrypt(5912015279850744410L);
                y8.d_2.a.a(StringDecryptor.decrypt(5912015271260809818L) + error.getMessage());
                if (!t.b()) {
                    int i2 = VPNService.zeroCode;
                    service.scheduleDisconnectCheck();
                }
                break;
        }
    }
}
