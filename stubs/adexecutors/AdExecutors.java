// Stand-in for the Mobile Ads SDK's background executor.
package adexecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
