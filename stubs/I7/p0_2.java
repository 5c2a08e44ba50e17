// Adapter: minified name of the job that kotlinx.coroutines launch returns; hands on to it.
package I7;

import kotlinx.coroutines.Job;

public final class p0_2 extends j0_2 {
    public p0_2(Job job) {
        super(job);
    }
}
