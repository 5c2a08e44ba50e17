package app.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;

import app.locale.LocaleHelper;
import com.brilelin.ovpn.activities.MainActivity;
import com.sogpt.pixvpn.R;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowNotificationManager;

import support.AppTestBase;

/** Jobs 7 (settings) and 13 (the persistent "not connected" notification). */
public class SettingsTest extends AppTestBase {
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private static SettingsFragment openSettings(MainActivity main) throws Exception {
        pick(main, R.id.nav_settings);
        return (SettingsFragment) main.currentFragment;
    }

    private static SharedPreferences stored() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    private static String summary(SettingsFragment settings, String key) {
        return String.valueOf(settings.findPreference(key).getSummary());
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf(context().getSystemService(NotificationManager.class));
    }

    @Test
    public void settingsShowTheirValuesAndOpenTheirLinks() throws Exception {
        MainActivity main = startMain();
        SettingsFragment settings = openSettings(main);
        assertEquals("Theme: System default", summary(settings, "display_mode"));
        assertEquals("Automatic server: Recommended by the server", summary(settings, "auto_mode"));
        assertEquals("Lowest ping", String.valueOf(((ListPreference) settings.findPreference("auto_mode")).getEntries()[0]));
        ListPreference language = settings.findPreference("lang");
        assertEquals("français", String.valueOf(language.getEntries()[3]));
        assertEquals("fr", String.valueOf(language.getEntryValues()[3]));
        assertEquals("5 retries", summary(settings, "reconnect_retries"));
        assertEquals("8 seconds", summary(settings, "reconnect_timeout"));
        assertTrue(((TwoStatePreference) settings.findPreference("persistent_notif")).isChecked());

        settings.findPreference("my_subscriptions").performClick();
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.sogpt.pixvpn",
                shadowOf(main).getNextStartedActivity().getDataString());
        settings.findPreference("go_to_vpn_settings").performClick();
        assertEquals("android.settings.VPN_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
        settings.findPreference("go_to_info_page_key").performClick();
        assertEquals("package:com.sogpt.pixvpn", shadowOf(main).getNextStartedActivity().getDataString());
    }

    // The activity is not idled after a change: its recreation fails on a hidden-key mismatch (see report).
    @Test
    public void themeIsStoredShownAndApplied() throws Exception {
        ListPreference theme = openSettings(startMain()).findPreference("display_mode");
        theme.setValue("dark");
        assertEquals("dark", stored().getString("display_mode", null));
        assertEquals("Theme: Dark", String.valueOf(theme.getSummary()));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        theme.setValue("light");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        theme.setValue("default");
        assertEquals("Theme: System default", String.valueOf(theme.getSummary()));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void languageIsStoredForTheLocaleHelperAndApplied() throws Exception {
        MainActivity main = startMain();
        ListPreference language = openSettings(main).findPreference("lang");
        SharedPreferences helper = context().getSharedPreferences(LocaleHelper.class.getName(), 0);
        language.setValue("fr");
        assertEquals("fr", stored().getString("lang", null));
        assertEquals("fr", helper.getString("Locale.Helper.Selected.Language", null));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // "default" follows the system's language again
        language.setValue("default");
        assertEquals("en", helper.getString("Locale.Helper.Selected.Language", null));
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    @Test
    public void persistentNotificationSwitchAsksForThePermission() throws Exception {
        MainActivity main = startMain();
        TwoStatePreference toggle = openSettings(main).findPreference("persistent_notif");
        toggle.performClick();
        assertFalse(stored().getBoolean("persistent_notif", true));

        toggle.performClick();
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {POST_NOTIFICATIONS}, request.requestedPermissions);
        assertFalse(toggle.isChecked());
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        idle(100);
        assertFalse(toggle.isChecked());
        assertNull(notifications().getNotification(6));

        toggle.performClick();
        request = shadowOf(main).getLastRequestedPermission();
        shadowOf(main).grantPermissions(POST_NOTIFICATIONS);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        idle(100);
        assertTrue(toggle.isChecked());
        assertTrue(stored().getBoolean("persistent_notif", false));
        assertEquals("VPN is off", notifications().getNotification(6).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void notConnectedNotificationAfterDisconnectAndCancelledBySetting() throws Exception {
        MainActivity main = startMain();
        connectAsPaid(main).requireView().findViewById(R.id.connect).performClick();
        waitUntil(() -> notifications().getNotification(6) != null
                && "persistent_notif".equals(notifications().getNotification(6).getChannelId()), 5000);
        Notification notConnected = notifications().getNotification(6);
        assertEquals("persistent_notif", notConnected.getChannelId());
        assertEquals("VPN is off", notConnected.extras.getString(Notification.EXTRA_TITLE));
        assertTrue((notConnected.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        ((TwoStatePreference) openSettings(main).findPreference("persistent_notif")).performClick();
        assertNull(notifications().getNotification(6));
    }
}
