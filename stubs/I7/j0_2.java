// Adapter: minified name of kotlinx.coroutines.Job (d = cancel), hands on to the real job.
package I7;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class j0_2 {
    public final Job job;

    public j0_2(Job job) {
        this.job = job;
    }

    public final void d(CancellationException cause) {
        job.cancel(cause);
    }
}
