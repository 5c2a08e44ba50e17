// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import components.BaseComponent;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceClient extends BaseComponent {
    public RemoteService service;

    public ServiceClient(MeasurementHost host) {
    }

    public void initialize() {
    }

    public MeasurementUtils getUtils() {
        return null;
    }

    public boolean isRemoteAvailable() {
        return false;
    }

    public AppInfo buildAppInfo(boolean full) {
        return null;
    }

    public void enqueue(Runnable task) {
    }

    public void fetchValue(AtomicReference result) {
    }

    public void refreshService(boolean force) {
    }

    public void recordActivity() {
    }

    public void connect() {
    }

    public void disconnect() {
    }
}
