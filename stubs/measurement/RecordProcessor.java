// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import java.util.List;

public final class RecordProcessor {
    public List pendingTasks;

    public void checkReady() {
    }

    public Scheduler getScheduler() {
        return null;
    }

    public AppInfo loadAppInfo(String appId) {
        return null;
    }

    public void storeRecord(PropertyRecord record, AppInfo appInfo) {
    }

    public void deleteRecord(PropertyRecord record, AppInfo appInfo) {
    }

    public void processPending() {
    }
}
