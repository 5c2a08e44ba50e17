// Stand-in: minified Play Core ReviewManager implementation (b = its handler).
package f4;

import android.os.Handler;
import android.os.Looper;

import app.review.ReviewClient;
import app.review.ReviewService;

public final class d_2 extends ReviewClient {
    public final Handler b = new Handler(Looper.getMainLooper());

    public d_2(ReviewService service) {
        super(service);
    }
}
