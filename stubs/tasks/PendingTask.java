// Adapter: a Play tasks Task as the update check gives it (addListener = addOnSuccessListener), hands on to it.
package tasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import app.tasks.SuccessListener;

public class PendingTask {
    public final Task task;

    public PendingTask(Task task) {
        this.task = task;
    }

    public final PendingTask addListener(Executor executor, SuccessListener listener) {
        task.addOnSuccessListener(executor, listener::accept);
        return this;
    }
}
