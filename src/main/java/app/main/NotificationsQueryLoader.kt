/*
 * Loads every stored notification newest first, hands the list to NotificationsLoader on the main
 * thread, then runs NotificationCleanupTask in a Room transaction and finally refreshes the badge
 * on the host MainActivity. The steps run in sequence inside one suspend call, so the list shown
 * is the one read before cleanup.
 */
package app.main

import android.os.CancellationSignal
import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import app.dispatch.NotificationCleanupTask
import app.vpn.main.NotificationBadgeCoroutine
import app.servers.NotificationDao
import app.servers.NotificationsQuery
import com.brilelin.ovpn.activities.MainActivity
import com.brilelin.ovpn.data.models.Notification
import database.SqlQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationsQueryLoader(
    val holder: NotificationsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val dao = holder.pushAdapter.value as NotificationDao
        val query = SqlQuery.acquire(0, "SELECT * FROM notifications ORDER BY receiveTime DESC")
        val signal = CancellationSignal()
        // Runs as a read outside a transaction with a fresh CancellationSignal; the query has no
        // placeholders, so nothing is bound.
        val result = CoroutinesRoom.execute(
            dao.database,
            false,
            signal,
            NotificationsQuery(dao, query, 0)
        )

        // The query result must be an ArrayList, or this cast throws.
        withContext(
            Dispatchers.Main,
            NotificationsLoader(holder, result as ArrayList<Notification>, null) as suspend CoroutineScope.() -> Unit
        )

        val cleanupDao = holder.pushAdapter.value as NotificationDao
        // Cleanup starts only after the main-thread update has returned and uses its own write
        // transaction; a null host activity skips the badge step.
        CoroutinesRoom.execute(
            cleanupDao.database,
            true,
            NotificationCleanupTask(
                cleanupDao,
                4
            )
        )

        (holder.hostActivity as MainActivity?)?.let { activity ->
            activity.lifecycleScope.launch(
                Dispatchers.Main,
                block = NotificationBadgeCoroutine(activity, 0, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
