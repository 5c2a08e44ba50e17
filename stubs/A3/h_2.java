// Stand-in for Play services' TaskExecutors: a is the main-thread executor.
package A3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class h_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
