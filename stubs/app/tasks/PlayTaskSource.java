// Adapter: a Play tasks TaskCompletionSource with its task (see A3.g_2).
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PlayTaskSource {
    public final TaskCompletionSource source = new TaskCompletionSource();
    public final PlayTask task = new PlayTask(source.getTask());

    public final boolean trySetResult(Object result) {
        return source.trySetResult(result);
    }
}
