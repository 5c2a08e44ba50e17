/*
 * A timer that, when it finishes, marks the service as reconnecting, cancels its connect job and
 * then disconnects. Ticks are ignored.
 */
package app.vpn.service;

import kotlinx.coroutines.Job;

import app.timer.ServiceTimer;

import com.brilelin.ovpn.services.VPNService;

public final class ServiceTimerStopper extends ServiceTimer {

    public final VPNService service;

    public ServiceTimerStopper(VPNService service) {
        this.service = service;
    }

    @Override // ServiceTimer
    public final void onFinish() {
        VPNService service = this.service;
        service.reconnecting = true;
        Job job = service.connectJob;
        // A null connectJob skips the cancel, but the disconnect still runs.
        if (job != null) {
            job.cancel(null);
        }
        service.disconnect();
    }

    @Override // ServiceTimer
    public final void onTick(long millis) {
    }
}
