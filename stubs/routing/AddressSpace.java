// Stand-in for the OpenVPN engine's route set (NetworkSpace): keeps the routes it is given; no tunnel is built.
package routing;

import java.net.InetAddress;
import java.util.ArrayList;

public final class AddressSpace {
    public final ArrayList routes = new ArrayList();

    public AddressSpace(int flags) {
    }

    public void addAddress(InetAddress address, int prefix, boolean included) {
        routes.add(address.getHostAddress() + "/" + prefix + (included ? "" : " excluded"));
    }
}
