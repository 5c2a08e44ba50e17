// Stand-in for the Datatransport library's SynchronizationGuard (compile-only).
package r2;

public interface k {
    void m(Runnable work);
}
