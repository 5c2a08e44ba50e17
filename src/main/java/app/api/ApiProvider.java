package app.api;

import app.util.InstanceHolder;

/**
 * Hands out the one ApiService.
 */
public final class ApiProvider {
    public static final InstanceHolder holder = new InstanceHolder();
}
