// Adapter: readable alias of kotlinx.coroutines.DefaultExecutor, hands the wait on to it. The wait's length is
// not in the first commit's call; 3 s is used.
package coroutines;

import kotlinx.coroutines.DefaultExecutor;

public final class NotificationListUpdater implements PreferenceChangeListener {
    public static final NotificationListUpdater INSTANCE = new NotificationListUpdater();
    public static final long DELAY_MS = 3000L;

    @Override
    public void scheduleResume(CancellableTask task) {
        DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(DELAY_MS, task);
    }
}
