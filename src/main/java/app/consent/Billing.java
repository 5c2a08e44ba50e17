package app.consent;

/**
 * The ConsentManager seen as the billing state's owner.
 */
public final class Billing {
    public static final ConsentManager instance = VpnConnector.getVpnService();
}
