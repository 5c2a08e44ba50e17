// Adapter: minified name of androidx.core NotificationCompat.Builder, hands on to it. The code writes the
// small icon into s, the content intent into g and actions into b; a() hands them on and builds.
package I;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public final class u_2 {
    public final NotificationCompat.Builder builder;
    public final Notification s = new Notification();
    public final ArrayList b = new ArrayList();
    public PendingIntent g;

    public u_2(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    // NotificationCompat.Builder.limitCharSequenceLength
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void d(CharSequence title) {
        builder.setContentTitle(title);
    }

    public final void c(CharSequence text) {
        builder.setContentText(text);
    }

    public final void e(int flag, boolean on) {
        s.flags = on ? s.flags | flag : s.flags & ~flag;
    }

    public final void f(Bitmap icon) {
        builder.setLargeIcon(icon);
    }

    public final Notification a() {
        builder.setSmallIcon(s.icon).setContentIntent(g);
        builder.setOngoing((s.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        builder.setOnlyAlertOnce((s.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        for (Object action : b) {
            builder.addAction(((o_2) action).action);
        }
        return builder.build();
    }
}
