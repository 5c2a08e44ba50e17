// Stand-in: the engine's status registry (openvpn.StatusTracker) under its minified name x6.t.
package x6;

import app.vpn.core.ConnectionLevel;

import openvpn.StatusTracker;

public final class t extends StatusTracker {
    public static boolean b() {
        return isConnected();
    }

    public static void e(String state, String message, int resId, ConnectionLevel level) {
        updateStateString(state, message, resId, level);
    }
}
