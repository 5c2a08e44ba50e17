// Stand-in for an AdMob (Google Mobile Ads) internal class: the cached evaluateJavascript probe (compile-only).
package app.task;

public final class JsSupport {
    public static Boolean evaluateSupported;
}
