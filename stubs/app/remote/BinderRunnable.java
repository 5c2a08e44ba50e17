// Stand-in for Play Core's binder-connected task (compile only).
package app.remote;

import android.os.IBinder;

import app.vpn.main.ServiceConnectionImpl;

public final class BinderRunnable implements Runnable {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public BinderRunnable(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    /**
     * Empty; Play Core's task attaches the binder's service interface.
     */
    @Override
    public void run() {
    }
}
