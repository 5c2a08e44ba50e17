// Stand-in for the OpenVPN engine's profile manager: holds the profile being connected.
package openvpn;

import android.content.Context;

public final class ProfileRegistry {
    public static ServiceConfig connectedProfile;
    private static final ProfileRegistry instance = new ProfileRegistry();

    public static ProfileRegistry getInstance(Context context) {
        return instance;
    }

    public void setConnectedProfile(ServiceConfig config) {
        connectedProfile = config;
    }
}
