// Adapter: Play tasks TaskExecutors (MAIN = MAIN_THREAD).
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class TaskThreads {
    public static final Executor MAIN = TaskExecutors.MAIN_THREAD;
}
