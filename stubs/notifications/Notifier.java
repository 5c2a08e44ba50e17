// Adapter: inlined NotificationManagerCompat, hands on to it.
package notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class Notifier {
    public final NotificationManagerCompat manager;

    public Notifier(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    public void show(int id, Notification notification) {
        manager.notify(id, notification);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
