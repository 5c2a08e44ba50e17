// Adapter: minified name of Retrofit's Call; E is enqueue, handing the result on to a u8.g_2.
package u8;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class d_2 {
    public final Call call;

    public d_2(Call call) {
        this.call = call;
    }

    public final void E(g_2 callback) {
        d_2 self = this;
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                callback.a(self, new N(response));
            }

            @Override
            public void onFailure(Call c, Throwable error) {
                callback.g(self, error);
            }
        });
    }
}
