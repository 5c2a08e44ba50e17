// Stand-in for Play Core's in-app review service (no Play Store here): requests are answered locally.
package app.review;

import android.content.Context;

import app.playcore.PlayCoreLogger;
import app.review.service.ServiceConnector;

public final class ReviewService {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("ReviewService");
    public final Context context;
    public final String packageName;
    public final ServiceConnector connector = new ServiceConnector(LOGGER);

    public ReviewService(Context context) {
        this.context = context.getApplicationContext();
        this.packageName = context.getPackageName();
    }
}
