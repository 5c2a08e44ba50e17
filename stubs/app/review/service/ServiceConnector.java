// Stand-in for Play Core's service connector (the Play Store binding): nothing is bound, requests run on its handler.
package app.review.service;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.playcore.PlayCoreLogger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final List pendingSources = new ArrayList();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayCoreLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnector(PlayCoreLogger logger) {
        this.logger = logger;
    }

    public final Handler getHandler() {
        return handler;
    }
}
