// Stand-in for the UMP consent SDK's internal caching provider; the worker one also runs tasks
// (later, on the main thread: the stand-in has no background work).
package consentsdk;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class CachedProvider implements Supplier<Object>, Executor {
    private final Supplier<?> source;
    private Object value;

    private CachedProvider(Supplier<?> source) {
        this.source = source;
    }

    public static CachedProvider of(Supplier<?> source) {
        return new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }

    @Override
    public void execute(Runnable task) {
        MainThread.handler.post(task);
    }
}
