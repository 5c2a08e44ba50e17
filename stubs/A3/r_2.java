// Adapter: minified name of com.google.android.gms.tasks.Task (k = isSuccessful, i = getResult), hands on to it.
package A3;

import com.google.android.gms.tasks.Task;

public class r_2 {
    public final Task task;

    public r_2(Task task) {
        this.task = task;
    }

    public final boolean k() {
        return task.isSuccessful();
    }

    public final Object i() {
        return task.getResult();
    }

    public final r_2 addOnCompleteListener(c_2 listener) {
        task.addOnCompleteListener(t -> listener.s(this));
        return this;
    }
}
