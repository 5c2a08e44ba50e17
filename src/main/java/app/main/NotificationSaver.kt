/*
 * Inserts one Notification through Room inside a transaction, packaged as a suspend function value
 * that callers run in a coroutine.
 */
package app.main

import androidx.room.CoroutinesRoom
import app.servers.NotificationDao
import app.jobs.NotificationInsertTask
import com.brilelin.ovpn.data.models.Notification
import kotlinx.coroutines.CoroutineScope

class NotificationSaver(
    val holder: NotificationsFragment,
    val notification: Notification
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The DAO comes from holder.pushAdapter; the cast throws if that value is not a
        // NotificationDao.
        val dao = holder.pushAdapter.value as NotificationDao
        CoroutinesRoom.execute(
            dao.database,
            true,
            NotificationInsertTask(
                6,
                dao,
                notification,
                false
            )
        )
    }
}
