/*
 * Robolectric tests of MainActivity's list screens. They cover the servers list with pings,
 * refresh and shortcuts, and the allowed-apps list with toggles, search, enable all and disable
 * all. They also cover push messages turned into system notifications, and the notifications list
 * with read marking, delete and undo. Screens are opened through AppTestBase's pick or a toolbar
 * action. Rows are read by scrolling the RecyclerView and idling the main looper, and every
 * asynchronous outcome is polled with waitUntil. Database reads and writes go to one worker
 * thread, and test apps are installed into the shadow package manager before MainActivity starts.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentAllowedAppsBinding;
import app.jobs.NotificationInsertTask;
import app.main.AllowedAppsFragment;
import app.main.MainFragment;
import app.main.NotificationsFragment;
import app.main.ServersFragment;
import app.main.ServersRefreshLoader;
import billing.BillingConnection;
import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.activities.ShortcutToServiceActivity;
import com.brilelin.ovpn.data.db.AppDB;
import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.services.Messaging;
import com.google.firebase.messaging.RemoteMessage;
import com.sogpt.pixvpn.R;
import databinding.ActivityMainBinding;
import openvpn.StatusTracker;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import support.AppTestBase;

/** Jobs 3 to 6, list side: servers, shortcuts, allowed apps, push messages and the notifications list. */
public class ListScreensTest extends AppTestBase {
    /**
     * A single worker runs database calls in the order they are submitted. It is a daemon thread,
     * so it never keeps the JVM alive after the tests end.
     */
    private static final ExecutorService DB = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        return thread;
    });

    @Test
    public void serversListShowsAutoRowAndPingsAndAPickReachesTheMainScreen() throws Exception {
        MainActivity main = startMainWithServers();
        RecyclerView list = openServers(main);
        // Seven rows: the automatic-choice row at position 0 plus the six stored servers.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.auto_server), rowText(list, 0, R.id.name));
        assertEquals("Frankfurt", rowText(list, 1, R.id.city));
        // Pings arrive after the list is shown, so the database is polled until every stored
        // server has one above zero.
        assertTrue(waitUntil(() -> stored().stream().allMatch(s -> s.getPing() > 0), 5000));
        // Stored index 5 is the sixth server. It sits at row 6 because the auto row shifts every
        // server down by one.
        long ping = stored().get(5).getPing();
        assertEquals(main.getString(R.string.ping_ms, ping), rowText(list, 6, R.id.ping));

        // Row 2 is the second stored server, which the asserts expect to be Amsterdam with id 2.
        row(list, 2).performClick();
        idle(300);
        assertTrue(main.currentFragment instanceof MainFragment);
        MainFragment shown = (MainFragment) main.currentFragment;
        assertEquals("Amsterdam", shown.getBinding().locationSubtitle.getText().toString());
        assertEquals(2, shown.selectedServer.getId());
    }

    @Test
    public void refreshReloadsFromTheApiAndAFailedOneKeepsTheStoredList() throws Exception {
        MainActivity main = startMainWithServers();
        RecyclerView list = openServers(main);
        offMain(() -> {
            // Deleting server 6 directly leaves five stored servers. This makes the two refresh
            // outcomes distinguishable: a kept stored list gives 6 rows, a fresh API load gives 7.
            AppDB.migrationHelper.getDatabase(context()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM servers WHERE id = 6");
            return null;
        });
        View refresh = main.findViewById(R.id.refresh);
        // The first refresh is made to fail: the list hides while it loads, then shows the five
        // stored servers plus the auto row, 6 rows in all.
        api.failNext = 1;
        refresh.performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(waitUntil(() -> list.getVisibility() == View.VISIBLE && refresh.getVisibility() == View.VISIBLE, 3000));
        assertEquals(6, list.getAdapter().getItemCount());

        // The second refresh succeeds and brings back all six servers, so the count returns to 7
        // and the deleted server reappears in the last row.
        refresh.performClick();
        assertTrue(waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 7, 3000));
        assertEquals("Tokyo", rowText(list, 6, R.id.city));
    }

    @Test
    public void aPaidUserAddsAndRemovesAServerShortcut() throws Exception {
        // Shortcuts need a paid user. A null prepare result makes VpnService.prepare report that
        // VPN permission is already granted.
        BillingConnection.setPaidForTest(true);
        ShadowVpnService.setPrepareResult(null);
        RecyclerView list = openServers(startMainWithServers());
        contextMenu(list, 6, R.string.add_shortcut);
        List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getShortcuts(context(), ShortcutManagerCompat.FLAG_MATCH_DYNAMIC);
        // The shortcut id is built from the server id, 6 for the last row.
        assertEquals("server_6", shortcuts.get(0).getId());
        Intent intent = shortcuts.get(0).getIntent();
        assertEquals(ShortcutToServiceActivity.class.getName(), intent.getComponent().getClassName());
        // The default -1 makes a missing extra fail the assert instead of passing by chance.
        assertEquals(6, intent.getIntExtra("selected_server_id", -1));

        // With the shortcut in place, the same long press offers only removal.
        contextMenu(list, 6, R.string.remove_shortcut);
        assertTrue(ShortcutManagerCompat.getShortcuts(context(), ShortcutManagerCompat.FLAG_MATCH_DYNAMIC).isEmpty());
    }

    @Test
    public void anUnpaidUserGetsNoShortcutMenu() throws Exception {
        RecyclerView list = openServers(startMainWithServers());
        // If the latest dialog is unchanged after the long press, no context menu was opened.
        Dialog before = ShadowDialog.getLatestDialog();
        row(list, 1).performLongClick();
        assertEquals(context().getString(R.string.subscription_required), ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void allowedAppsListsNetworkAppsAndKeepsToggleSearchAndEnableAll() throws Exception {
        // Installed out of alphabetical order. The offline app requests no INTERNET permission and
        // must not be listed.
        install("org.example.gamma", "Gamma", true);
        install("org.example.alpha", "Alpha", true);
        install("org.example.beta", "Beta", true);
        install("org.example.offline", "Offline", false);
        MainActivity main = startMainWithServers();
        RecyclerView list = openAllowedApps(main);
        FragmentAllowedAppsBinding screen = ((AllowedAppsFragment) main.currentFragment).getBinding();
        // Listed sorted by name with the offline app left out, so 3 of 3 apps are active.
        assertEquals("Alpha Beta Gamma", names(list));
        assertEquals(main.getString(R.string.active_apps_count, 3, 3), screen.sActiveApps.getText().toString());

        // Row 1 is Beta; switching it off leaves 2 of 3 active.
        app(list, 1).performClick();
        assertFalse(app(list, 1).isChecked());
        assertEquals(main.getString(R.string.active_apps_count, 2, 3), screen.sActiveApps.getText().toString());

        // Disable all acts on the apps the search shows only.
        screen.searchBar.F.setText("GA");
        // "GA" matches only Gamma, so the search ignores case. The filter applies asynchronously,
        // hence the wait.
        assertTrue(waitUntil(() -> "Gamma".equals(names(list)), 3000));
        screen.disableAll.performClick();
        screen.searchBar.F.setText("");
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 3, 3000));
        // States in name order Alpha, Beta, Gamma: Beta was switched off by hand and Gamma by
        // Disable all, leaving only Alpha, 1 of 3.
        assertEquals("true false false", checked(list));
        assertEquals(main.getString(R.string.active_apps_count, 1, 3), screen.sActiveApps.getText().toString());
        // Leaving and reopening the screen proves the choices were stored, not just held by the
        // old adapter.
        main.onBackPressed();
        idle(300);
        RecyclerView again = openAllowedApps(main);
        assertEquals("true false false", checked(again));

        // Enable all under a search keeps the hidden app inactive, here and after reopening.
        FragmentAllowedAppsBinding reopened = ((AllowedAppsFragment) main.currentFragment).getBinding();
        reopened.searchBar.F.setText("GA");
        assertTrue(waitUntil(() -> "Gamma".equals(names(again)), 3000));
        reopened.enableAll.performClick();
        reopened.searchBar.F.setText("");
        assertTrue(waitUntil(() -> again.getAdapter().getItemCount() == 3, 3000));
        // Enable all under "GA" turns only Gamma back on, so 2 of 3 are active and Beta stays off.
        assertEquals(main.getString(R.string.active_apps_count, 2, 3), reopened.sActiveApps.getText().toString());
        main.onBackPressed();
        idle(300);
        RecyclerView last = openAllowedApps(main);
        // Alpha on, Beta off, Gamma on, read back from storage after reopening.
        assertEquals("true false true", checked(last));

        FragmentAllowedAppsBinding lastScreen = ((AllowedAppsFragment) main.currentFragment).getBinding();
        // With no search active, Enable all reaches every app: 3 of 3.
        lastScreen.enableAll.performClick();
        assertEquals("true true true", checked(last));
        assertEquals(main.getString(R.string.active_apps_count, 3, 3), lastScreen.sActiveApps.getText().toString());
    }

    @Test
    public void allowedAppsChoicesSurviveLeavingReachTheVpnProfileAndAChangeWhileConnectedAsksToDisconnect() throws Exception {
        install("org.example.alpha", "Alpha", true);
        install("org.example.beta", "Beta", true);
        MainActivity main = startMainWithServers();
        RecyclerView list = openAllowedApps(main);
        // Row 1 is Beta. Switching it off before connecting is what places it in the profile's
        // excluded apps.
        app(list, 1).performClick();
        main.onBackPressed();
        idle(300);
        connectAsPaid(main);
        // Only the switched-off package appears in the excluded set; Alpha, left on, does not.
        assertEquals(java.util.Set.of("org.example.beta"), vpnService.serviceConfig.excludedApps);

        list = openAllowedApps(main);
        assertEquals("true false", checked(list));
        // Changing a choice while connected makes leaving the screen ask for confirmation first.
        app(list, 0).performClick();
        main.onBackPressed();
        idle(300);
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.apps_using_change_disconnect_alert_message),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming disconnects; the test polls until StatusTracker no longer reports a
        // connection.
        assertTrue(waitUntil(() -> !StatusTracker.isConnected(), 3000));
    }

    @Test
    public void aDeliveredPushIsStoredAndNotifiedAndItsTapOpensTheNotificationsScreen() throws Exception {
        Messaging messaging = Robolectric.buildService(Messaging.class).create().get();
        ShadowNotificationManager notifications = shadowOf(context().getSystemService(NotificationManager.class));
        // The body-less message must not produce a notification: only one is expected, and it is
        // Sale.
        messaging.onMessageReceived(new RemoteMessage(Map.of("title", "No body")));
        messaging.onMessageReceived(new RemoteMessage(Map.of("title", "Sale", "body", "Half price")));
        assertTrue(waitUntil(() -> notifications.size() == 1, 3000));
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Sale", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Half price", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // getSavedIntent returns the intent inside the content PendingIntent. Starting
        // MainActivity with it reproduces a tap.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        assertTrue(main.currentFragment instanceof NotificationsFragment);
        // Opening the notifications screen this way clears the posted notification.
        assertEquals(0, notifications.size());
        RecyclerView list = main.findViewById(R.id.notifications);
        // Only Sale is listed, so the body-less message left no row either.
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 3000));
        assertEquals(main.getString(R.string.new_notification, "Sale"), rowText(list, 0, R.id.title));
        assertEquals("Half price", rowText(list, 0, R.id.body));
    }

    @Test
    public void notificationsShowNewestFirstAreMarkedReadAndUndoRestoresADeletedOne() throws Exception {
        // Rows are inserted out of time order (1000, 3000, 2000) so the list must sort by time,
        // newest first.
        for (String[] row : new String[][] {{"old", "1000"}, {"new", "3000"}, {"mid", "2000"}}) {
            offMain(() -> new NotificationInsertTask(6, AppDB.migrationHelper.getDatabase(context()).notificationDao(),
                    new com.brilelin.ovpn.data.models.Notification(0, row[0], "", Long.parseLong(row[1]), false), false).call());
        }
        MainActivity main = startMainWithServers();
        RecyclerView list = openNotifications(main);
        assertEquals(main.getString(R.string.new_notification, "new"), rowText(list, 0, R.id.title));
        assertEquals(main.getString(R.string.new_notification, "old"), rowText(list, 2, R.id.title));
        // Opening the list marks every row read; the database is polled until no row with read=0
        // remains.
        assertTrue(waitUntil(() -> count("SELECT COUNT(id) FROM notifications WHERE read=0") == 0, 3000));

        // Going home and back rebuilds the list from the database, which keeps the new, mid, old
        // order.
        pick(main, R.id.nav_home);
        RecyclerView again = openNotifications(main);
        assertEquals("new mid old", rowText(again, 0, R.id.title) + " " + rowText(again, 1, R.id.title) + " " + rowText(again, 2, R.id.title));
        // Deleting the top row removes it from the database, leaving 2 rows with mid on top.
        row(again, 0).findViewById(R.id.delete).performClick();
        assertTrue(waitUntil(() -> count("SELECT COUNT(id) FROM notifications") == 2, 3000));
        assertEquals("mid", rowText(again, 0, R.id.title));

        // The snackbar's action restores the deleted row: 3 rows again, with new back on top by
        // its time.
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(waitUntil(() -> count("SELECT COUNT(id) FROM notifications") == 3, 3000));
        assertEquals(3, again.getAdapter().getItemCount());
        assertEquals("new", rowText(again, 0, R.id.title));
    }

    // Opens MainActivity as the phone would and waits until its start stored the API's servers.
    private MainActivity startMainWithServers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Six stored servers are what every list count here builds on; the server screens add one
        // auto row to it.
        assertTrue(waitUntil(() -> stored().size() == 6, 5000));
        return main;
    }

    private static RecyclerView openAllowedApps(MainActivity main) throws Exception {
        pick(main, R.id.nav_allowed_apps);
        FragmentAllowedAppsBinding screen = ((AllowedAppsFragment) main.currentFragment).getBinding();
        // A visible container is taken as the point where the app list is ready to read.
        assertTrue(waitUntil(() -> screen.container.getVisibility() == View.VISIBLE, 3000));
        return screen.rvAppsList;
    }

    private RecyclerView openServers(MainActivity main) throws Exception {
        pick(main, R.id.nav_servers);
        RecyclerView list = ((ServersFragment) main.currentFragment).requireView().findViewById(R.id.servers_list);
        // Waits for the auto row plus the six servers.
        assertTrue(waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 7, 3000));
        return list;
    }

    private static RecyclerView openNotifications(MainActivity main) throws Exception {
        ((ActivityMainBinding) main.getBinding()).toolbar.getMenu().findItem(R.id.menu_notifications).getActionView().performClick();
        // Lets the fragment switch from the toolbar action run before the fragment is looked up.
        idle(100);
        RecyclerView list = ((NotificationsFragment) main.currentFragment).requireView().findViewById(R.id.notifications);
        // Three rows, matching the three inserted by the only test that opens this screen.
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 3000));
        return list;
    }

    // Long-presses a row and picks the one item its context menu shows, which must read title.
    private static void contextMenu(RecyclerView list, int position, int title) throws Exception {
        row(list, position).performLongClick();
        idle(100);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        // Exactly one item: add when there is no shortcut, remove when there is one.
        assertEquals(1, items.getAdapter().getCount());
        assertEquals(context().getString(title), ((MenuItem) items.getAdapter().getItem(0)).getTitle().toString());
        shadowOf(items).performItemClick(0);
        idle(100);
    }

    private static int count(String sql) throws Exception {
        return offMain(() -> {
            // COUNT always returns one row, so moveToFirst then getInt(0) reads it;
            // try-with-resources closes the cursor.
            try (Cursor cursor = AppDB.migrationHelper.getDatabase(context()).getOpenHelper().getReadableDatabase().query(sql)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    private static void install(String packageName, String label, boolean internet) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // The allowed-apps screen is expected to list only packages whose requested permissions
        // include INTERNET; an empty array means none.
        info.requestedPermissions = internet ? new String[] {Manifest.permission.INTERNET} : new String[0];
        // Registers the package with Robolectric's package manager so the app's package queries
        // return it.
        shadowOf(context().getPackageManager()).installPackage(info);
    }

    private static SwitchCompat app(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.activate);
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each switch's text is the app label; the labels are joined with single spaces in
            // list order.
            names.append(i == 0 ? "" : " ").append(app(list, i).getText());
        }
        return names.toString();
    }

    private static String checked(RecyclerView list) {
        StringBuilder states = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            states.append(i == 0 ? "" : " ").append(app(list, i).isChecked());
        }
        return states.toString();
    }

    private static List<Server> stored() throws Exception {
        return offMain(() -> ServersRefreshLoader.storedServers(context()));
    }

    // Room refuses the main thread.
    private static <T> T offMain(Callable<T> work) throws Exception {
        // get() blocks the calling thread until the work finishes and rethrows any failure wrapped
        // in ExecutionException.
        return DB.submit(work).get();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound view, which
        // is why the scroll and idle come first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
