// Stand-in: the engine's status registry (openvpn.StatusTracker) under the name MainFragment uses.
package app.vpn.core;

import openvpn.StatusTracker;

public final class PermissionUtils extends StatusTracker {
    public static void removeCountListener(Object listener) {
        removeByteCountListener(listener);
    }
}
