// Stand-in: the service's UI listener role (openvpn.UiListener) as MainFragment implements it.
package app.vpn.core;

public interface ConnectionObserver extends openvpn.UiListener {
}
