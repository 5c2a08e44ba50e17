// Adapter: Play tasks Tasks.forException, hands on to it.
package app.taskutil;

import com.google.android.gms.tasks.Tasks;

import app.tasks.PlayTask;

public final class TaskUtils {
    public static PlayTask forException(Exception e) {
        return new PlayTask(Tasks.forException(e));
    }
}
