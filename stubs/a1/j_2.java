// Stand-in for WorkManager's internal Schedulers helper (compile-only).
package a1;

import java.util.List;

import androidx.work.impl.WorkDatabase;

public final class j_2 {
    public static void b(Z0.a_2 configuration, WorkDatabase database, List schedulers) {
    }
}
