// Stand-in for an AdMob (Google Mobile Ads) internal class: an ad request task with its config, context and error reporter (compile-only).
package app.dispatch;

import android.content.Context;

public final class AdRequestTask {
    public Config config;
    public Context context;
    public Object extras;
    public Reporter reporter;

    public static final class Config {
        public String id;
    }

    public interface Reporter {
        void reportError(int code, long elapsedMillis, Throwable error);
    }
}
