// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementHost {
    public Context context;
    public Scheduler scheduler;
    public Logger logger;
    public Lifecycle lifecycle;
    public AppMetadata metadata;
    public Storage storage;
    public ServiceClient serviceClient;
    public MeasurementUtils utils;
    public PreferencesStore preferences;
    public AnalyticsEngine engine;
    public SessionTracker sessionTracker;
    public Config config;
    public Object clock;
    public String appIdOverride;
    public int componentCount;
    public AtomicInteger initializedCount;
    public boolean started;
    public long startTime;

    public static void ensureStarted(Object component) {
    }

    public static void ensureReady(Object component) {
    }

    public static void ensureActive(Object component) {
    }

    public AppMetadata getMetadata() {
        return null;
    }

    public ServiceClient getServiceClient() {
        return null;
    }

    public Storage getLocalStore() {
        return null;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isCollectionEnabled() {
        return false;
    }

    public void checkStarted() {
    }
}
