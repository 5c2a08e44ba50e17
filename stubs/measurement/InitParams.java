// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import com.google.android.gms.internal.measurement.e0_2;

public final class InitParams {
    public long startTimestamp;
    public e0_2 options;
}
