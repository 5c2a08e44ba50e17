// Stand-in for Play Core's client binder-connected task (compile only).
package app.remotetasks;

import android.os.IBinder;

import app.vpn.main.ServiceConnectionImpl;

/**
 * run has an empty body here, so the binder is never used, unlike Play Core's connect task.
 */
public final class ClientBinderRunnable implements Runnable {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public ClientBinderRunnable(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
    }
}
