// Stand-in for the OpenVPN 3 client thread: takes the profile, reports the engine's states in order and
// byte counts (polled by DispatchTask kind 9); stop() ends it with one DISCONNECTED state. No tunnel.
package openvpn;

import app.dispatch.DispatchTask;
import app.vpn.core.ConnectionLevel;

import com.sogpt.pixvpn.R;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.openvpn.ovpn3.ClientAPI_TransportStats;

import vpn.StatsSource;

public final class VpnProcess implements Runnable, StatsSource {
    // Time the server takes to answer; below zero it never answers, so the connect times out. A test may set it.
    public static volatile long handshakeMillis = 300L;
    public final ServiceConfig profile;
    private final CountDownLatch stopped = new CountDownLatch(1);
    private volatile long connectedAt;

    public VpnProcess(ServiceConfig profile) {
        this.profile = profile;
    }

    public void stop() {
        stopped.countDown();
    }

    @Override
    public ClientAPI_TransportStats transport_stats() {
        long seconds = connectedAt == 0L ? 0L : (System.currentTimeMillis() - connectedAt) / 1000L;
        return new ClientAPI_TransportStats(seconds * 48000L, seconds * 6000L);
    }

    @Override
    public void run() {
        DispatchTask poller = new DispatchTask(this);
        new Thread(poller).start();
        ConnectionLevel waiting = ConnectionLevel.LEVEL_CONNECTING_NO_SERVER_REPLY_YET;
        ConnectionLevel replied = ConnectionLevel.LEVEL_CONNECTING_SERVER_REPLIED;
        StatusTracker.updateStateString("RESOLVE", profile.remoteIp, 0, waiting);
        StatusTracker.updateStateString("WAIT", "", 0, waiting);
        StatusTracker.updateStateString("CONNECTING", profile.connectionType, 0, waiting);
        if (!awaitStop(handshakeMillis)) {
            StatusTracker.updateStateString("GET_CONFIG", "", 0, replied);
            StatusTracker.updateStateString("ASSIGN_IP", "", 0, replied);
            StatusTracker.updateStateString("ADD_ROUTES", "", 0, replied);
            connectedAt = System.currentTimeMillis();
            StatusTracker.updateStateString("CONNECTED", "", 0, ConnectionLevel.LEVEL_CONNECTED);
            awaitStop(-1L);
        }
        poller.flag = true;
        StatusTracker.updateStateString("DISCONNECTED", "disconnected", R.string.state_disconnected, ConnectionLevel.LEVEL_DISCONNECTED);
    }

    // True once stop() was called or the thread interrupted; a negative time waits for that alone.
    private boolean awaitStop(long millis) {
        try {
            if (millis < 0L) {
                stopped.await();
                return true;
            }
            return stopped.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return true;
        }
    }
}
