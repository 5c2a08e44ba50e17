// Adapter: inlined NotificationManagerCompat (cancel), hands on to it.
package notifications;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationHelper {
    public final NotificationManagerCompat manager;

    public NotificationHelper(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
