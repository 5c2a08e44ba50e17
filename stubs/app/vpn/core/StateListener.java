// Stand-in: the engine's state listener (openvpn.StateListener) under the name MainFragment implements.
package app.vpn.core;

public interface StateListener extends openvpn.StateListener {
}
