/*
 * A Binder that only holds the VPNService, so a client that binds can reach the service object.
 */
package app.vpn.service;

import android.os.Binder;

import com.brilelin.ovpn.services.VPNService;

public final class ServiceBinder extends Binder {
    public final VPNService service;

    public ServiceBinder(VPNService service) {
        this.service = service;
    }
}
