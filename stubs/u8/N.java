// Adapter: minified name of Retrofit's Response; a is the raw status (N successful, B the HTTP code), b the body.
package u8;

import retrofit2.Response;

public final class N {
    public final Raw a;
    public final Object b;

    public N(Response response) {
        this.a = new Raw(response.isSuccessful(), response.code());
        this.b = response.body();
    }

    public static final class Raw {
        public final boolean N;
        public final int B;

        public Raw(boolean successful, int code) {
            this.N = successful;
            this.B = code;
        }
    }
}
