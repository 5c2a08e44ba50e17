// Stand-in for Firebase Crashlytics (FirebaseCrashlytics): log lines are kept in memory, nothing is sent.
package crash;

import crashcore.LogCore;

public final class CrashReporter {
    public static final CrashReporter INSTANCE = new CrashReporter();
    public final LogCore core = new LogCore();
}
