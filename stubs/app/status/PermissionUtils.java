// Stand-in: the engine's status registry (openvpn.StatusTracker) under the name ServiceConnectionImpl uses.
package app.status;

import openvpn.StateListener;
import openvpn.StatusTracker;

public final class PermissionUtils extends StatusTracker {
    public static void addListener(StateListener listener) {
        addStateListener(listener);
    }
}
