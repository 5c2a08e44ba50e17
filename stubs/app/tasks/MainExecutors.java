// Adapter: Play tasks TaskExecutors under another name (MAIN = MAIN_THREAD).
package app.tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class MainExecutors {
    public static final Executor MAIN = TaskExecutors.MAIN_THREAD;
}
