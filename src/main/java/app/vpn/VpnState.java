package app.vpn;

import app.vpn.core.ConnectionLevel;
import app.vpn.core.PermissionUtils;

/**
 * Whether the VPN is up or on its way up, read from the engine's last reported level.
 */
public final class VpnState {
    public static boolean isActive() {
        ConnectionLevel level = PermissionUtils.lastLevel;
        return level != null && level != ConnectionLevel.LEVEL_DISCONNECTED && level != ConnectionLevel.LEVEL_AUTH_FAILED;
    }
}
