package app.consent;

import app.tasks.ServiceAction;

import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.services.VPNService;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import openvpn.ServiceConfig;

/**
 * ConsentManager's companion: hands out the one ConsentManager. (PREPARE and CONNECT: the VPN side.)
 */
public final class VpnConnector {
    public static final VpnConnector PREPARE = new VpnConnector();
    public static final VpnConnector CONNECT = PREPARE;

    // The VPN side: stops an engine left from an earlier connect. Never suspends.
    public final Object prepare(VPNService service, Continuation continuation) {
        service.stopOldProcess();
        return Unit.INSTANCE;
    }

    // Builds the engine profile from the server row, the allowed-apps set kept out, then runs the action. Never suspends.
    public final Object connect(VPNService service, Server server, ServiceAction action, Continuation continuation) {
        ServiceConfig config = new ServiceConfig();
        config.sessionId = server.getId();
        config.remoteIp = server.getIp();
        config.remotePort = server.getPort();
        config.connectionType = server.getProtocol();
        config.useFile = server.getUseFile();
        config.excludedApps.addAll(PrefsHelper.getStoredStrings());
        service.serviceConfig = config;
        action.run();
        return Unit.INSTANCE;
    }

    public static ConsentManager getVpnService() {
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            synchronized (VpnConnector.class) {
                manager = ConsentManager.instance;
                if (manager == null) {
                    manager = new ConsentManager();
                    ConsentManager.instance = manager;
                }
            }
        }
        return manager;
    }

    // Runs before a screen change that asks for it: the interstitial's placement.
    public static void reportError(MainActivity activity) {
        ConsentManager.show(activity);
    }

    public final PrefsHelper.StateFlowAdapter getApplicationServices(Object owner) {
        return new PrefsHelper.StateFlowAdapter(BillingHolder.getInstance());
    }

    public final void appendBannerAd(MainActivity activity, android.widget.FrameLayout layout) {
        getVpnService().appendBannerAd(activity, layout);
    }
}
