// Stand-in for WorkManager's Configuration as minified (compile-only).
package Z0;

public final class a_2 {
}
