// Stand-in for the Google Mobile Ads SDK's internal logger (compile-only; logs nothing).
package adsutil;

public final class AdsLog {
    public static void info(String message) {
    }

    public static void error(String message, Throwable error) {
    }
}
