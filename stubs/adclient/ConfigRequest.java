// Stand-in for an AdMob (Google Mobile Ads) internal class: an ad request config (compile-only).
package adclient;

public final class ConfigRequest {
}
