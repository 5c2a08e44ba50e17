// Adapter: minified name of com.google.android.gms.tasks.TaskCompletionSource, hands on to it.
package A3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class g_2 {
    public final TaskCompletionSource source = new TaskCompletionSource();

    public final boolean trySetResult(Object result) {
        return source.trySetResult(result);
    }
}
