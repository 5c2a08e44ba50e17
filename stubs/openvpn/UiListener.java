// Stand-in for the VPN service's UI listener type (the main screen, which the service casts to MainFragment).
package openvpn;

public interface UiListener {
}
