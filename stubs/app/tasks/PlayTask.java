// Adapter: a Play tasks Task under another name (see A3.r_2).
package app.tasks;

import com.google.android.gms.tasks.Task;

public final class PlayTask extends A3.r_2 {
    public PlayTask(Task task) {
        super(task);
    }
}
