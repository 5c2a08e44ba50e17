package http;

import retrofit2.Response;

/**
 * A Retrofit response as MainActivity reads it: the body and whether the HTTP status was a success.
 */
public final class HttpResponse {
    public final Object body;
    public final Raw raw;

    public HttpResponse(Response response) {
        this.body = response.body();
        this.raw = new Raw(response.isSuccessful());
    }

    public static final class Raw {
        public final boolean successful;

        public Raw(boolean successful) {
            this.successful = successful;
        }
    }
}
