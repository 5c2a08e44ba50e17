// Stand-in for the VPN service's timer listener type (the main screen, read as app.vpn.service.StatusListener).
package servicehelpers;

import app.vpn.service.StatusListener;

public interface ServiceLink extends StatusListener {
}
