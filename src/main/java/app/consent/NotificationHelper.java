/*
 * Builds the VPN's persistent notification and the status strings shown for a connection state.
 * showNotification either cancels notification 6, when a stored switch that defaults to on is off,
 * or posts it as ongoing with a tap that opens the given activity class. getStateText and
 * getNotificationText pick a string by the ConnectionLevel ordinal, and a null server takes
 * precedence over any state.
 */
package app.consent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brilelin.ovpn.data.models.Server;
import com.sogpt.pixvpn.R;

import crypto.StringDecryptor;

import geo.CountryNames;

import java.util.Arrays;
import java.util.Locale;

import notifications.NotificationBuilder;
import notifications.Notifier;

import kotlin.jvm.internal.Intrinsics;

import app.vpn.core.ConnectionLevel;

public abstract class NotificationHelper {
    /**
     * API 23 added FLAG_IMMUTABLE.
     */
    public static final int pendingIntentFlags = Build.VERSION.SDK_INT >= 23
            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;

    public static void showNotification(Context context, Class cls) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cls, "clazz");
        PrefsHelper.INSTANCE.getClass();
        if (!PrefsHelper.getPreferences().getBoolean(StringDecryptor.decrypt(5912029569206938202L), true)) {
            new Notifier(context).cancel(6);
            return;
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse and refresh one
        // PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(context, cls), pendingIntentFlags);
        NotificationBuilder builder = new NotificationBuilder(context, "persistent_notif");
        builder.setTitle(context.getString(R.string.persistent_notif_title));
        builder.setText(context.getString(R.string.persistent_notif_text));
        builder.notification.icon = R.drawable.ic_baseline_notifications_24;
        builder.contentIntent = activity;
        // Flag 2 is Notification.FLAG_ONGOING_EVENT, so the user cannot swipe the notification
        // away.
        builder.setFlag(2, true);
        // Same id 6 as the cancel above, so posting replaces and disabling removes this one
        // notification.
        new Notifier(context).show(6, builder.build());
    }

    public static String getStateText(Context context, ConnectionLevel connectionLevel, Server to) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null server always reads as connecting, whatever the state.
        if (to == null) {
            String string = context.getString(R.string.state_connecting);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String str;
        int ordinal = connectionLevel.ordinal();
        // Ordinal 1 names the server's country using PrefsHelper.getStoredText(), 6 reads
        // disconnected, and every other ordinal reads connecting.
        if (ordinal == 1) {
            PrefsHelper.INSTANCE.getClass();
            str = context.getString(R.string.connected_to, CountryNames.displayName(PrefsHelper.getStoredText(), to.getCountryCode()));
        } else if (ordinal == 6) {
            str = context.getString(R.string.state_disconnected);
        } else {
            str = context.getString(R.string.state_connecting);
        }
        Intrinsics.checkNotNull(str);
        return str;
    }

    public static String getNotificationText(Context context, ConnectionLevel connectionLevel, Server server, long remainingMillis) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = "";
        if (server == null) {
            str = context.getString(R.string.preparing_to_connect);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            return str;
        }
        int ordinal = connectionLevel.ordinal();
        // Ordinal 0 reads preparing, 6 the persistent text, 1 the safe message or a countdown, and
        // any other the connecting text with the country.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 6) {
                    PrefsHelper.INSTANCE.getClass();
                    str = context.getString(R.string.connecting_to, CountryNames.displayName(PrefsHelper.getStoredText(), server.getCountryCode()));
                } else {
                    str = context.getString(R.string.persistent_notif_text);
                }
            } else if (BillingHolder.companion.getBillingManager().isPremium || remainingMillis == 0) {
                str = context.getString(R.string.you_safe);
            } else {
                // Integer division drops partial seconds. For example, 3725000 ms gives sec 3725
                // and min 62, formatted as 01:02:05.
                long sec = remainingMillis / 1000;
                long min = sec / 60;
                str = context.getString(R.string.disconnect_in, String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(min / 60), Long.valueOf(min % 60), Long.valueOf(sec % 60)}, 3)));
            }
        } else {
            str = context.getString(R.string.preparing_to_connect);
        }
        Intrinsics.checkNotNull(str);
        return str;
    }
}
