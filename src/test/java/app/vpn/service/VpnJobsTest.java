package app.vpn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.preference.ListPreference;
import androidx.preference.SeekBarPreference;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.main.MainFragment;
import app.main.SettingsFragment;
import billing.BillingConnection;
import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.activities.ShortcutToServiceActivity;
import com.brilelin.ovpn.data.db.AppDB;
import com.brilelin.ovpn.services.VPNService;
import com.sogpt.pixvpn.R;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import openvpn.StatusTracker;
import openvpn.VpnProcess;

import strings.StringDecryptor;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import support.AppTestBase;

/** Jobs 2, 4, 7 and 9 (service side): connect, disconnect, retries and server choice as set, shortcut, events, free time. */
public class VpnJobsTest extends AppTestBase {
    // The API stand-in's choice for auto mode: the free server with the fewest devices.
    private static final int API_CHOICE = 2;

    @After
    public void stopEngine() throws InterruptedException {
        // Restores the handshake delay that the retry test sets to -1. Statics survive between
        // tests of one run, so without this reset later tests would start with a handshake that
        // never completes.
        VpnProcess.handshakeMillis = 300L;
        // Taken before stop(), so the join below waits on the thread this test's engine ran on.
        Thread engine = vpnService.vpnThread;
        if (vpnService.vpnProcess != null) {
            vpnService.vpnProcess.stop();
        }
        // Its last state must not reach the next test's listeners.
        if (engine != null) {
            // The wait is bounded: a thread still alive after 3 s is left running and the test
            // ends anyway.
            engine.join(3000);
        }
    }

    @Test
    public void connectsToTheAutoChoiceThenDisconnectsAndReportsIt() throws Exception {
        BillingConnection.setPaidForTest(true);
        MainFragment main = (MainFragment) continueToMain(launch()).currentFragment;
        // pressConnect returns the service starts it delivered, so a size of 1 means exactly one
        // connect request reached onStartCommand.
        assertEquals(1, pressConnect(main).size());
        // Formatting connected_to with an empty argument gives the text around the server name.
        // The check relies on that text being a prefix of the real title.
        assertTrue(waitUntil(() -> title(notification()).startsWith(context().getString(R.string.connected_to, "")), 5000));
        assertEquals(API_CHOICE, vpnService.activeServer.getId());
        // Id 6 is the notification that notification() reads throughout this class.
        assertEquals(6, shadowOf(vpnService).getLastForegroundNotificationId());
        assertEquals(context().getString(R.string.disconnect), notification().actions[0].title.toString());

        // Clicking the same button again, now that it is connected, disconnects. Its effect shows
        // as the title going back to the persistent one.
        main.getBinding().connectLayout.performClick();
        assertTrue(waitUntil(() -> title(notification()).equals(context().getString(R.string.persistent_notif_title)), 3000));
        assertFalse(StatusTracker.isConnected());
        assertEquals(context().getString(R.string.not_connected), main.getBinding().tvLog.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With API_CHOICE 2 this looks for "disconnect server=2&". The trailing & keeps server=2
        // from also matching server=20.
        assertTrue(waitUntil(() -> api.events.stream().anyMatch(e -> e.startsWith("disconnect server=" + API_CHOICE + "&")), 3000));
    }

    @Test
    public void connectsToThePickedServerWithItsProfile() throws Exception {
        BillingConnection.setPaidForTest(true);
        MainActivity main = continueToMain(launch());
        // Row 6 of the list, where row 0 is the automatic choice. The id check below expects this
        // row to be server 6.
        pickServer(main, 6);
        assertEquals(1, pressConnect((MainFragment) main.currentFragment).size());
        assertTrue(waitUntil(() -> title(notification()).startsWith(context().getString(R.string.connected_to, "")), 5000));
        assertEquals(6, vpnService.activeServer.getId());
        // The port and protocol come from the picked server's profile, not from a default.
        assertEquals(1198, vpnService.serviceConfig.remotePort);
        assertEquals("tcp", vpnService.serviceConfig.connectionType);
    }

    @Test
    public void theNotificationsDisconnectActionDisconnects() throws Exception {
        connectAsPaid(continueToMain(launch()));
        // actions[0] is the Disconnect action, as the first test checks by its title.
        PendingIntent disconnect = notification().actions[0].actionIntent;
        // The action starts the service rather than an activity, so its saved intent is handed to
        // onStartCommand here, as deliverServiceStarts does for the app's own starts.
        assertTrue(shadowOf(disconnect).isServiceIntent());
        vpnService.onStartCommand(shadowOf(disconnect).getSavedIntent(), 0, 99);
        assertTrue(waitUntil(() -> title(notification()).equals(context().getString(R.string.persistent_notif_title)), 3000));
        assertFalse(StatusTracker.isConnected());
    }

    @Test
    public void aConnectThatTimesOutIsRetriedAsTheSettingsSayThenGivenUp() throws Exception {
        BillingConnection.setPaidForTest(true);
        // With -1, no attempt in this test reaches connected; each one is replaced after the
        // timeout, as the checks below show.
        VpnProcess.handshakeMillis = -1L;
        MainActivity main = continueToMain(launch());
        SettingsFragment settings = openSettings(main);
        SeekBarPreference retries = settings.findPreference(StringDecryptor.decrypt(5912029895624452698L));
        SeekBarPreference timeout = settings.findPreference(StringDecryptor.decrypt(5912029835494910554L));
        retries.setValue(2);
        timeout.setValue(3);
        // Two retries with a 3-second timeout, shown as the summaries "2 retries" and "3 seconds".
        assertEquals("2 retries 3 seconds", retries.getSummary() + " " + timeout.getSummary());
        // Back to the main screen, so that currentFragment is the MainFragment again.
        main.onBackPressed();
        idle(300);
        MainFragment fragment = (MainFragment) main.currentFragment;
        // Keeps every text the log view shows, so a passing "retrying" message is still found
        // after later texts replace it.
        List<String> texts = new CopyOnWriteArrayList<>();
        fragment.getBinding().tvLog.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { texts.add(s.toString()); }
        });
        // Animations off, as a device's "animator duration scale: off": their frames would move the paused clock.
        ValueAnimator.setDurationScale(0f);
        assertEquals(1, pressConnect(fragment).size());
        assertTrue(waitUntil(() -> vpnService.vpnProcess != null, 5000));
        VpnProcess timedOut = vpnService.vpnProcess;
        // 4 s is more than the 3 s timeout, so the first attempt times out. retrying_count(1, 2)
        // is then expected, meaning retry 1 of 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        String retrying = context().getString(R.string.retrying_count, 1, 2);
        assertTrue(waitUntil(() -> vpnService.vpnProcess != timedOut && texts.contains(retrying), 5000));
        // The retry must not add a second listener to the connect animation.
        assertEquals(1, fragment.connectAnimator.getListeners().size());

        VpnProcess last = vpnService.vpnProcess;
        // Another 4 s passes the timeout of the retried attempt. The service then stops retrying
        // instead of starting another process, as assertSame checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(waitUntil(() -> !vpnService.reconnecting
                && title(notification()).equals(context().getString(R.string.persistent_notif_title)), 5000));
        // Real time for any late retry to show up before the final checks.
        idle(1500);
        // The retry counter goes back to 0 once the service gives up.
        assertEquals(0, vpnService.retryAttempts);
        assertSame(last, vpnService.vpnProcess);
        assertFalse(StatusTracker.isConnected());
    }

    @Test
    public void theAutomaticChoiceFollowsTheServerChoiceSetting() throws Exception {
        MainActivity main = continueToMain(launch());
        SupportSQLiteDatabase db = AppDB.instance.getOpenHelper().getWritableDatabase();
        // Every server gets ping 80 and then server 3 gets 20, so a lowest-ping choice can only
        // land on server 3.
        db.execSQL("UPDATE servers SET ping = ?", new Object[] {80});
        db.execSQL("UPDATE servers SET ping = ? WHERE id = ?", new Object[] {20, 3});
        ListPreference mode = openSettings(main).findPreference(StringDecryptor.decrypt(5912029496192494170L));
        // Entry value 0 is the lowest-ping mode, as the summary check confirms.
        mode.setValue(String.valueOf(mode.getEntryValues()[0]));
        assertEquals("Automatic server: Lowest ping", String.valueOf(mode.getSummary()));
        main.onBackPressed();
        idle(300);
        // connectAsPaid marks the user as paid, so this test needs no earlier setPaidForTest call.
        connectAsPaid(main);
        assertEquals(3, vpnService.activeServer.getId());
    }

    @Test
    public void theShortcutConnectsAndSkipsTheServerAlreadyConnected() throws Exception {
        BillingConnection.setPaidForTest(true);
        continueToMain(launch());
        // The shortcut asks for exactly one service start, which deliverServiceStarts hands to the
        // service.
        launchShortcut(6);
        List<Intent> starts = deliverServiceStarts();
        assertEquals(1, starts.size());
        assertTrue(waitUntil(() -> title(notification()).startsWith(context().getString(R.string.connected_to, "")), 5000));
        assertEquals(6, vpnService.activeServer.getId());

        // Using the active server's id makes the shortcut show already_connected and finish
        // without asking for a service start.
        Activity again = launchShortcut(vpnService.activeServer.getId());
        assertEquals(context().getString(R.string.already_connected), ShadowToast.getTextOfLatestToast());
        assertTrue(deliverServiceStarts().isEmpty());
        assertTrue(again.isFinishing());
    }

    /**
     * Job 9, service side: an unpaid user connects to a free server (through the shortcut, as
     * MainFragment's connect throws for unpaid users) and the countdown ends in a disconnect.
     */
    @Test
    public void theFreeTimeCountdownEndsInADisconnect() throws Exception {
        MainFragment main = (MainFragment) continueToMain(launch()).currentFragment;
        // API_CHOICE is a free server, so an unpaid user may connect to it through the shortcut.
        launchShortcut(API_CHOICE);
        deliverServiceStarts();
        assertTrue(waitUntil(() -> title(notification()).startsWith(context().getString(R.string.connected_to, "")), 5000));
        idle(300);
        // One second into the countdown, the notification text and the timeLeft view both show
        // 00:29:xx.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(notification()).startsWith(context().getString(R.string.disconnect_in, "00:29:")));
        assertTrue(main.getBinding().timeLeft.getText().toString().contains("00:29:"));

        // Moving the clock 30 minutes covers the rest of the allowance, so the countdown ends and
        // the service disconnects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertTrue(waitUntil(() -> title(notification()).equals(context().getString(R.string.persistent_notif_title)), 3000));
        assertFalse(StatusTracker.isConnected());
    }

    private Activity launchShortcut(int serverId) throws Exception {
        // The server to connect to goes in the "selected_server_id" extra.
        Intent intent = new Intent(context(), ShortcutToServiceActivity.class).putExtra("selected_server_id", serverId);
        Activity shortcut = Robolectric.buildActivity(ShortcutToServiceActivity.class, intent).setup().get();
        // Gives the shortcut activity time to post its service start before the caller collects
        // it.
        idle(100);
        return shortcut;
    }

    private Notification notification() {
        // Returns null while no notification with id 6 has been posted.
        return shadowOf((NotificationManager) context().getSystemService(NotificationManager.class)).getNotification(6);
    }

    private static String title(Notification notification) {
        // A missing notification gives "", so waitUntil conditions can be polled before the first
        // post without throwing.
        return notification == null ? "" : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private static String text(Notification notification) {
        // Like title(), this gives "" for a missing notification.
        return notification == null ? "" : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
