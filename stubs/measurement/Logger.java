// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import com.google.android.gms.internal.ads.za;

public final class Logger {
    public za error;
    public za warning;
    public za info;
    public za debug;
    public za verbose;
    public za trace;
}
