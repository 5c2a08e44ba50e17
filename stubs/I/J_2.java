// Adapter: minified name of androidx.core NotificationManagerCompat, hands on to it.
package I;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class J_2 {
    public final NotificationManagerCompat manager;

    public J_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public final void c(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
