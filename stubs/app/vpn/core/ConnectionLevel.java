// Stand-in for the OpenVPN engine's connection levels, one enum for all its names (openvpn.,
// vpnstate.ConnectionLevel). The code relies on ordinals 0 preparing, 1 connected, 6 disconnected.
package app.vpn.core;

public enum ConnectionLevel {
    LEVEL_PREPARING,
    LEVEL_CONNECTED,
    LEVEL_PAUSED,
    LEVEL_CONNECTING_SERVER_REPLIED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_START,
    LEVEL_DISCONNECTED,
    LEVEL_AUTH_FAILED,
    LEVEL_WAITING_FOR_USER_INPUT
}
