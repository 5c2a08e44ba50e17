/*
 * Exercises the Room database layer directly, with no activity. Server rows are written in a batch
 * and read back by id and by the orderings automatic server choice uses, then all are deleted.
 * Notifications are stored, listed newest first, counted as unread and marked read. Each test
 * opens the database through AppDB.migrationHelper, then closes it and clears AppDB.instance.
 * Writes go through RoomCalls.execute and reads through query calls, each run to completion with
 * runBlocking, so every assertion sees the finished result of the previous call. The int handed to
 * each task and query class selects its operation, as the pairs here show: NotificationCleanupTask
 * with 5 empties servers and with 4 marks notifications read.
 */
package app.servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.test.core.app.ApplicationProvider;

import app.dao.DaoQueryTask;
import app.db.RoomCalls;
import app.dispatch.NotificationCleanupTask;
import app.jobs.NotificationInsertTask;

import com.brilelin.ovpn.data.db.AppDB;
import com.brilelin.ovpn.data.models.Notification;
import com.brilelin.ovpn.data.models.Server;

import database.SqlQuery;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Configuring the plain Application class means the app's own Application is not created for these
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataLayerTest {
    private AppDB db;

    @Before
    public void openDatabase() {
        Context context = ApplicationProvider.getApplicationContext();
        db = AppDB.migrationHelper.getDatabase(context);
    }

    @After
    public void closeDatabase() {
        db.close();
        AppDB.instance = null;
    }

    /**
     * Blocks until the task has run through RoomCalls.execute on this database and returns its
     * result, such as the row id from a notification insert.
     */
    private Object write(Callable task) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RoomCalls.execute(db, task, continuation));
    }

    /**
     * The type picks how the rows are returned: 0, 3 and 4 give one Server here and 2 gives a
     * List.
     */
    private Object query(String sql, int type) throws Exception {
        ServerDao dao = db.serverDao();
        ServerQuery callable = new ServerQuery(dao, I0.s_2.a(0, sql), type);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> I0.d_2.b(dao.database, new CancellationSignal(), callable, continuation));
    }

    private static Server server(int id, int devices, long ping) {
        // Only id, device count and ping differ between these rows. The IP 127.0.0.<id> makes each
        // row recognisable when loaded back.
        Server server = new Server(id, "de", id, 600000, "127.0.0." + id, 1194, "u", "p", "Berlin", devices, false, "udp", true);
        server.setPing(ping);
        return server;
    }

    @Test
    public void serverChoicesThatAutoSelectionRestsOn() throws Exception {
        ServerDao dao = db.serverDao();
        // Rows as id/devices/ping: 1/9/40, 2/1/50 and 3/5/10.
        write(new NotificationInsertTask(7, dao, Arrays.asList(server(1, 9, 40), server(2, 1, 50), server(3, 5, 10)), false));

        Server byId = (Server) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.loadServerById(2, c));
        assertEquals("127.0.0.2", byId.getIp());
        assertEquals(50, byId.getPing());
        // A missing id returns null rather than throwing.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.loadServerById(7, c)));

        // Ping first: id 3 has the lowest ping, 10. Devices first: id 2 has the fewest devices, 1.
        assertEquals(3, ((Server) query("SELECT * FROM servers ORDER BY ping, connectedDevices ASC LIMIT 1", 4)).getId());
        assertEquals(2, ((Server) query("SELECT * FROM servers ORDER BY connectedDevices, ping ASC LIMIT 1", 3)).getId());
        // The random choice is only checked to be one of the three stored ids.
        Server random = (Server) query("SELECT * FROM servers WHERE id IN (SELECT id FROM servers ORDER BY RANDOM() LIMIT 1)", 0);
        assertTrue(new HashSet<>(Arrays.asList(1, 2, 3)).contains(random.getId()));

        // A new list from the API replaces the old one: the cleanup deletes every row first.
        write(new NotificationCleanupTask(dao, 5));
        // After the cleanup, a query over all servers returns an empty list.
        assertEquals(0, ((List) query("SELECT * FROM servers", 2)).size());
    }

    @Test
    public void notificationsNewestFirstUnreadCountAndMarkRead() throws Exception {
        NotificationDao dao = db.notificationDao();
        // Id 0 lets the database assign the id, which write returns as a Long.
        long first = (Long) write(new NotificationInsertTask(6, dao, new Notification(0, "a", "old", 1000L, false), false));
        write(new NotificationInsertTask(6, dao, new Notification(0, "b", "new", 3000L, false), false));
        write(new NotificationInsertTask(6, dao, new Notification(0, "c", "mid", 2000L, false), false));

        List<Notification> list = loadAll(dao);
        // Insertion order was 1000, 3000, 2000. Sorting receiveTime descending gives new (3000),
        // mid (2000), old (1000).
        assertEquals(Arrays.asList("new", "mid", "old"), Arrays.asList(list.get(0).getBody(), list.get(1).getBody(), list.get(2).getBody()));
        assertEquals(3, unread(dao));

        // Cleanup type 4 marks every notification read, so the unread count drops from 3 to 0.
        write(new NotificationCleanupTask(dao, 4));
        assertEquals(0, unread(dao));
        assertTrue(loadAll(dao).get(0).getRead());

        // A re-insert of a stored row (the undo of a delete) keeps its id.
        Notification oldest = loadAll(dao).get(2);
        assertEquals(first, oldest.getId());
        write(new NotificationInsertTask(6, dao, oldest, false));
        // Still three rows, so inserting a row whose id already exists replaces it instead of
        // adding a fourth.
        assertEquals(3, loadAll(dao).size());
    }

    private List<Notification> loadAll(NotificationDao dao) throws Exception {
        // Same ordering as the list check above; the rows are mapped by NotificationsQuery with
        // type 0.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM notifications ORDER BY receiveTime DESC");
        return (List<Notification>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> RoomCalls.query(dao.database, new CancellationSignal(), new NotificationsQuery(dao, query, 0), c));
    }

    private int unread(NotificationDao dao) throws Exception {
        // A count over unread rows; DaoQueryTask with type 1 returns it as an Integer.
        SqlQuery query = SqlQuery.acquire(0, "SELECT COUNT(id) FROM notifications WHERE read=0");
        return (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> RoomCalls.query(dao.database, new CancellationSignal(), new DaoQueryTask(dao, query, 1), c));
    }
}
