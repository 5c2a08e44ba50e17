// Stand-in for Play Core's client service-disconnected task (compile only).
package app.remoteclient;

import app.vpn.main.ServiceConnectionImpl;

public final class ClientRunnable implements Runnable {
    public final ServiceConnectionImpl connection;
    public final int kind;

    public ClientRunnable(ServiceConnectionImpl connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
