// Stand-in for the OpenVPN 3 client's transport statistics source.
package vpn;

import net.openvpn.ovpn3.ClientAPI_TransportStats;

public interface StatsSource {
    ClientAPI_TransportStats transport_stats();
}
