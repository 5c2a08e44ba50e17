// Adapter: readable alias of kotlinx.coroutines.Delay (scheduleResume = scheduleResumeAfterDelay, the wait
// MainActivity takes before loading the servers again).
package coroutines;

public interface PreferenceChangeListener {
    void scheduleResume(CancellableTask task);
}
