/*
 * A zero-argument factory whose kind chooses the product. Kind 0 builds a new ServiceTimerStopper
 * for the service. Any other value returns the server DAO of the database that
 * AppDB.migrationHelper gives for the service.
 */
package app.vpn.service;

import com.brilelin.ovpn.data.db.AppDB;
import com.brilelin.ovpn.services.VPNService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final VPNService service;

    public ServiceLazyProvider(VPNService service, int providerKind) {
        super(0);
        this.kind = providerKind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ServiceTimerStopper(this.service);
            default:
                return AppDB.migrationHelper.getDatabase(this.service).serverDao();
        }
    }
}
