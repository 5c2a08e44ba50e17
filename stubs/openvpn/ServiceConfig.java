// Stand-in for the OpenVPN engine's profile: remote, protocol, excluded apps. VPNService.connect writes
// the two strings it is handed (the user name and password, see VpnPasswordDialogListener) as profileId and ifconfig6.
package openvpn;

import java.util.HashSet;
import java.util.Set;

public final class ServiceConfig {
    public String profileId;
    public String ifconfig6;
    // The server's id; ConnectTask sends the API events for it.
    public int sessionId;
    public String connectionType;
    public String remoteIp;
    public int remotePort;
    public boolean useFile;
    public final Set excludedApps = new HashSet();
}
