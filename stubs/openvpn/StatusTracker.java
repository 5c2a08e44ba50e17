// Stand-in for the OpenVPN engine's status registry: last level, state and byte-count listeners,
// traffic history. Its other names (app.status, app.vpn.core, vpn PermissionUtils) extend it.
package openvpn;

import app.status.RatePair;
import app.vpn.core.ConnectionLevel;

import com.google.android.gms.internal.ads.Qk;

import java.util.Vector;

public class StatusTracker {
    // The connect button treats DISCONNECTED as idle, so the engine starts there.
    public static volatile ConnectionLevel lastLevel = ConnectionLevel.LEVEL_DISCONNECTED;
    public static final Vector logEntries = new Vector();
    public static final Vector listeners = new Vector();
    public static final Vector stateListeners = new Vector();
    public static final Traffic tracker = new Traffic();

    public static boolean isConnected() {
        return lastLevel == ConnectionLevel.LEVEL_CONNECTED;
    }

    public static void updateStateString(String state, String message, int resId, ConnectionLevel level) {
        lastLevel = level;
        logEntries.add(state + " " + message);
        for (Object listener : stateListeners.toArray()) {
            ((StateListener) listener).onStateChanged(state, level);
        }
    }

    public static void addStateListener(StateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void removeByteCountListener(Object listener) {
        listeners.remove(listener);
    }

    // Byte totals: each reading is a pair (z the newest totals, A the ones before).
    public static final class Traffic {
        private RatePair current = new RatePair(0L, 0L);
        private RatePair previous = current;

        public synchronized Qk add(long in, long out) {
            previous = current;
            current = new RatePair(in, out);
            return new Qk(current, previous);
        }

        public synchronized Qk snapshot(Object unused) {
            return new Qk(current, previous);
        }
    }
}
