// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

public final class ServiceRunnable implements Runnable {
    public ServiceClient client;

    public ServiceRunnable(int kind) {
    }

    @Override
    public void run() {
    }
}
