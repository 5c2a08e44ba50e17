// Stand-in for an AdMob (Google Mobile Ads) internal class: its logger (compile-only).
package adlog;

public final class AdLog {
    public static void error(String message, Throwable error) {
    }
}
