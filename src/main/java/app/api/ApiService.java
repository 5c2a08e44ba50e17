/*
 * Builds one Retrofit proxy of Routes when constructed and keeps it in routes for the whole
 * object's life. Callers either use routes directly or go through the wrappers. Each wrapper only
 * returns an unexecuted Call. Nothing reaches the network until the caller executes or enqueues
 * it. The exception is fetchServerId, which executes its call at once.
 */
package app.api;

import android.content.Context;

import com.brilelin.ovpn.data.models.Server;
import com.sogpt.pixvpn.R;

import java.io.IOException;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;


/**
 * The backend API on Retrofit. The base URL is the string api_base_url (this machine); the system
 * property api_base_url, when set, takes its place (the API stand-in on a free port).
 */
public final class ApiService {
    public final Routes routes;

    public ApiService(Context context) {
        // The second argument of System.getProperty is only the fallback, so the resource string
        // is read on every construction even when the property is set.
        String baseUrl = System.getProperty("api_base_url", context.getString(R.string.api_base_url));
        // Retrofit resolves each relative route path against this base URL. Retrofit rejects a
        // base URL whose path does not end in a slash. The Gson converter turns the JSON bodies
        // into List<Server> and Integer.
        this.routes = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create(Routes.class);
    }

    /**
     * Returns the call without running it; the event is sent only once the caller executes or
     * enqueues it.
     */
    public final Call<Void> sendConnectionEvent(int serverId, String installationId, String protocol, boolean auto) {
        return routes.connectEvent(serverId, installationId, protocol, auto);
    }

    /**
     * Posts to events/disconnect with only the server id and installation id.
     */
    public final Call<Void> sendServerEvent(int serverId, String installationId) {
        return routes.disconnectEvent(serverId, installationId);
    }

    // Answers at once (no suspension): the caller runs on a background dispatcher.
    public final Object fetchServerId(String packageName, int versionCode, int consent, Continuation continuation) throws IOException {
        // execute() blocks this thread and returns the whole Response rather than its body. An
        // HTTP error status comes back as a response, while a network failure throws IOException.
        // The continuation is never touched.
        return routes.serverId(packageName, versionCode, consent).execute();
    }

    /**
     * Each method maps to a path relative to the base URL.
     */
    public interface Routes {
        @GET("servers")
        Call<List<Server>> servers();

        /**
         * The three arguments become query parameters, as in
         * server-id?package=...&version=...&consent=....
         */
        @GET("server-id")
        Call<Integer> serverId(@Query("package") String packageName, @Query("version") int versionCode, @Query("consent") int consent);

        /**
         * The fields go as a form-encoded POST body, and the boolean is written as true or false.
         */
        @FormUrlEncoded
        @POST("events/connect")
        Call<Void> connectEvent(@Field("server") int serverId, @Field("installation") String installationId,
                                @Field("protocol") String protocol, @Field("auto") boolean auto);

        @FormUrlEncoded
        @POST("events/disconnect")
        Call<Void> disconnectEvent(@Field("server") int serverId, @Field("installation") String installationId);
    }
}
