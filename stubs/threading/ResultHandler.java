// Stand-in for an AdMob (Google Mobile Ads) internal class: a result handler (compile-only).
package threading;

public final class ResultHandler {
    public ResultHandler(int kind) {
    }
}
