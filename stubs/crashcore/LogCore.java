// Stand-in for Crashlytics' core (CrashlyticsCore): start time and log controller.
package crashcore;

public final class LogCore {
    public final long startTime = System.currentTimeMillis();
    public final LogController controller = new LogController();
}
