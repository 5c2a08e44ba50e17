// Stand-in for the Mobile Ads SDK's internal registry holding the request configuration.
package client;

public final class AdsRegistry {
    private static final AdsRegistry INSTANCE = new AdsRegistry();
    public final Object lock = new Object();
    public Object requestConfig;
    public Object service;

    public static AdsRegistry getInstance() {
        return INSTANCE;
    }
}
