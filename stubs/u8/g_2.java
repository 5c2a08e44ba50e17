// Adapter: minified name of Retrofit's Callback: a is onResponse, g is onFailure.
package u8;

public interface g_2 {
    void a(d_2 call, N response);

    void g(d_2 call, Throwable error);
}
