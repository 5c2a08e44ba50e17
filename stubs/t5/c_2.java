// Stand-in for FirebaseInstallations: d() is getId(), a task that hands a random id, fixed for the process, to its listener.
package t5;

import app.tasks.SuccessListener;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class c_2 implements d_2 {
    public static final Object m = new Object();
    public static final c_2 instance = new c_2();
    public final String id = UUID.randomUUID().toString();

    public IdTask d() {
        return new IdTask(id);
    }

    // The getId() task; e is addOnSuccessListener(executor, listener).
    public static final class IdTask {
        public final String result;

        public IdTask(String result) {
            this.result = result;
        }

        public IdTask e(Executor executor, SuccessListener listener) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.accept(result);
                }
            });
            return this;
        }
    }
}
