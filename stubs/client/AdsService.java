// Stand-in for the Mobile Ads SDK's internal remote service (never bound here).
package client;

public final class AdsService {
}
