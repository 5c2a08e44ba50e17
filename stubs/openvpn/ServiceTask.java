// Stand-in for the OpenVPN engine's start task. Kind 0 (the only one used) registers the service for
// state events, sets its vpnThread and vpnProcess, and runs the engine on this thread.
package openvpn;

import com.brilelin.ovpn.services.VPNService;

public final class ServiceTask implements Runnable {
    public final VPNService service;
    public final int kind;

    public ServiceTask(VPNService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        VpnProcess process = new VpnProcess(service.serviceConfig);
        synchronized (service.stateLock) {
            service.vpnProcess = process;
            service.vpnThread = Thread.currentThread();
        }
        StatusTracker.addStateListener(service);
        process.run();
    }
}
