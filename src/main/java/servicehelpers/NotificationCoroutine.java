/*
 * Stores one push message and shows it as a system notification. invokeSuspend inserts a
 * Notification row stamped with the current time through NotificationInsertTask. It then builds an
 * intent to MainActivity carrying the new row id, with the action and extra key taken from
 * StringDecryptor, and posts the notification in the "messages" channel. create and invoke follow
 * the SuspendLambda pattern: each start gets a fresh instance holding the same service, title and
 * body.
 */
package servicehelpers;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.db.AppDB;
import com.brilelin.ovpn.data.models.Notification;
import com.brilelin.ovpn.services.Messaging;
import com.sogpt.pixvpn.R;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.jobs.NotificationInsertTask;
import kotlin.Unit;
import app.servers.NotificationDao;
import app.strings.StringDecryptor;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for a push message: stores it, then posts a system notification (id = the row
 * id) whose intent opens MainActivity's notifications screen, under the action and extra it reads.
 */
public final class NotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The channel is created and then posted to under this same id. Creating a channel that
     * already exists does not reset it, so invokeSuspend can create it for every message.
     */
    public static final String CHANNEL = "messages";

    public final Messaging service;
    public final String title;
    public final String body;

    public NotificationCoroutine(Messaging service, String title, String body, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.title = title;
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so it runs from start to end in a single call.
        ResultKt.throwOnFailure(object);
        NotificationDao dao = AppDB.migrationHelper.getDatabase(service).notificationDao();
        Notification row = new Notification(0, title, body, System.currentTimeMillis(), false);
        // call() runs the insert right here, on the dispatcher that started the coroutine, and its
        // boxed result is taken as the new row id.
        long id = (Long) new NotificationInsertTask(6, dao, row, false).call();
        Intent intent = new Intent(service, MainActivity.class)
                .setAction(StringDecryptor.decrypt(5911970388852566618L))
                .putExtra(StringDecryptor.decrypt(5911970144039430746L), id);
        // Using the row id as the request code keeps each message's PendingIntent separate; with
        // id 7, for example, the request code is 7. FLAG_UPDATE_CURRENT refreshes the extras if a
        // code repeats.
        PendingIntent pending = PendingIntent.getActivity(service, (int) id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManagerCompat manager = NotificationManagerCompat.from(service);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(service.getString(R.string.messages_channel)).build());
        // The notification id is the same int as the request code, so a newer message adds a
        // notification instead of replacing an earlier one. Auto-cancel dismisses it once tapped.
        manager.notify((int) id, new NotificationCompat.Builder(service, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new NotificationCoroutine(service, title, body, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is ignored; the new instance starts at once with Unit as its resume value.
        return ((NotificationCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
