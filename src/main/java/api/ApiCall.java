package api;

import com.brilelin.ovpn.data.models.Server;

import http.HttpResponse;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

/**
 * The server-list call; execute() runs it on the calling thread and gives the response as the callers read it.
 */
public final class ApiCall {
    public final Call<List<Server>> call;

    public ApiCall(Call<List<Server>> call) {
        this.call = call;
    }

    public final HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }
}
