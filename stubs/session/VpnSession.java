// Stand-in for the OpenVPN engine's management session; VPNService only holds the field.
package session;

public final class VpnSession {
}
