// Stand-in for Play Core's service-disconnected task (compile only).
package app.remote;

import app.vpn.main.ServiceConnectionImpl;

/**
 * run has an empty body here, unlike Play Core's disconnect task.
 */
public final class ConnectionRunnable implements Runnable {
    public final ServiceConnectionImpl connection;
    public final int kind;

    public ConnectionRunnable(ServiceConnectionImpl connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
