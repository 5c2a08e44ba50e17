// Stand-in for Crashlytics' log write task: appends one timestamped line.
package crashcore;

/**
 * Lines pile up here without limit; Crashlytics caps its logs at 64 KB.
 */
public final class LogWriteTask implements Runnable {
    public final LogController controller;
    public final long elapsed;
    public final String message;

    public LogWriteTask(LogController controller, long elapsed, String message) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (controller.lines) {
            controller.lines.add(elapsed + " " + message);
        }
    }
}
