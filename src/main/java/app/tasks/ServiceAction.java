package app.tasks;

import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.services.VPNService;

/**
 * The step VpnConnector.connect runs once the profile is set: kind 5 (the only one used) starts the
 * engine with the server's user name and password.
 */
public final class ServiceAction implements Runnable {
    public final VPNService service;
    public final int kind;
    public final Server server;

    public ServiceAction(VPNService service, int kind, Server server) {
        this.service = service;
        this.kind = kind;
        this.server = server;
    }

    @Override
    public final void run() {
        service.connect(server.getUsername(), server.getPassword());
    }
}
