// Stand-in: the service's statistics listener role (openvpn.StatsHolder) as MainFragment implements it.
package app.vpn.core;

public interface StatusObserver extends openvpn.StatsHolder {
}
