// Stand-in for a Play Core internal completion listener; kind 17 drops a finished request from its connector.
package app.listeners;

import A3.c_2;
import A3.r_2;
import app.review.service.ServiceConnector;
import app.tasks.PlayTaskSource;

public final class MultiListener implements c_2 {
    public final int kind;
    public final ServiceConnector connector;
    public final PlayTaskSource source;

    public MultiListener(int kind, ServiceConnector connector, PlayTaskSource source, boolean flag) {
        this.kind = kind;
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void s(r_2 task) {
        synchronized (connector.lock) {
            connector.pendingSources.remove(source);
        }
    }
}
