// Stand-in: the engine's status registry (openvpn.StatusTracker) under the name the traffic poller uses.
package vpn;

import java.util.Vector;

import openvpn.StatusTracker;

public final class PermissionUtils extends StatusTracker {
    public static final Vector history = logEntries;
    public static final Traffic rateTracker = tracker;
}
