// Adapter: inlined NotificationCompat.Builder (icon and flags set on a Notification), hands on to it.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * build() ORs these flags into the result, so clearing one cannot undo a bit the builder set.
 */
public final class NotificationBuilder {
    public final NotificationCompat.Builder builder;
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    public void setTitle(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void setText(CharSequence text) {
        builder.setContentText(text);
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public Notification build() {
        builder.setContentIntent(contentIntent).setSmallIcon(notification.icon);
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
