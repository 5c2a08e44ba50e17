// Adapter: a Play tasks Task under another name (see tasks.PendingTask).
package app.tasks;

import com.google.android.gms.tasks.Task;

public final class TaskResult extends tasks.PendingTask {
    public TaskResult(Task task) {
        super(task);
    }
}
