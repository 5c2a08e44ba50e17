// Stand-in for the VPN service's statistics listener type (the main screen).
package openvpn;

public interface StatsHolder {
}
