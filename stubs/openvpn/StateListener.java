// Stand-in for the OpenVPN engine's state listener: told each state and its level.
package openvpn;

import app.vpn.core.ConnectionLevel;

public interface StateListener {
    void onStateChanged(String state, ConnectionLevel level);
}
