package api;

import android.content.Context;

import app.api.ApiProvider;

/**
 * The API client as MainActivity names it; hands on to ApiProvider's ApiService.
 */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();

    public final ApiCall requestServers(Context context) {
        return new ApiCall(ApiProvider.holder.get(context).routes.servers());
    }
}
