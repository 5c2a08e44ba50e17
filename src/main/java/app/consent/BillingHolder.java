/*
 * Creates the single BillingManager lazily on first request; every accessor returns that same
 * instance.
 */
package app.consent;

/**
 * Holds the one BillingManager.
 */
public final class BillingHolder {
    public static final BillingHolder companion = new BillingHolder();
    private static BillingManager manager;

    /**
     * Synchronized so that two threads making the first call cannot each build a manager.
     */
    public static synchronized BillingManager getInstance() {
        if (manager == null) {
            manager = new BillingManager();
        }
        return manager;
    }

    public final BillingManager get() {
        return getInstance();
    }

    public final BillingManager getBillingManager() {
        return getInstance();
    }
}
