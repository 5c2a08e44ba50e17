package app.util;

import android.content.Context;

import app.api.ApiService;

/**
 * Creates the ApiService once, on the first call, with the application context.
 */
public final class InstanceHolder {
    private volatile ApiService instance;

    public final ApiService get(Context context) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = new ApiService(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
