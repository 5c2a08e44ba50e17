// Stand-in for Crashlytics' controller: a single background worker appending to an in-memory log.
package crashcore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LogController {
    public final List<String> lines = new ArrayList<>();
    public final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "crash-log");
        thread.setDaemon(true);
        return thread;
    });
}
