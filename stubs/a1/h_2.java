// Stand-in for WorkManager's internal Scheduler (library code swept into the app; compile-only).
package a1;

public interface h_2 {
    void a(Object workSpecs);
}
