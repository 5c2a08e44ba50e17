/*
 * Drives the main activity's settings screen under Robolectric. It checks that each preference
 * shows its summary, writes to the default shared preferences and takes effect: theme through
 * AppCompatDelegate's night mode, language through LocaleHelper's own preferences and
 * Locale.getDefault, and the persistent notification switch through the POST_NOTIFICATIONS runtime
 * permission and the notification with id 6. Each test starts the main activity with AppTestBase
 * helpers, opens settings on it, then acts on preferences found by key. The key constants serve
 * both for findPreference and for reading the stored value, so a test reads back exactly the key
 * it changed. Tests that rebuild the screen let the main looper run before looking the preference
 * up again on the activity's current fragment.
 */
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

import openvpn.StatusTracker;
import strings.StringDecryptor;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowNotificationManager;

import support.AppTestBase;

/** Jobs 7 (settings) and 13 (the persistent "not connected" notification). */
public class SettingsTest extends AppTestBase {
    /**
     * Kept as a plain string, it is compared with the only requested permission and then granted
     * on the activity's shadow.
     */
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    /**
     * Preference keys are produced once, at class load, by StringDecryptor. Each key is used both
     * to find the preference and to read its stored value.
     */
    private static final String THEME = StringDecryptor.decrypt(5912029642221382234L);
    private static final String LANGUAGE = StringDecryptor.decrypt(5912029552027069018L);
    private static final String NOTIFICATION = StringDecryptor.decrypt(5912029569206938202L);

    /**
     * This is the store the preference screen writes to: after setValue("dark") the theme key
     * reads back "dark" here. That lets assertions see what a change actually persisted.
     */
    private static SharedPreferences stored() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    /**
     * String.valueOf turns a null summary into the text "null", so an absent summary fails the
     * equality check with a readable message. A key with no preference still throws.
     */
    private static String summary(SettingsFragment settings, String key) {
        return String.valueOf(settings.findPreference(key).getSummary());
    }

    /**
     * getNotification(6) on this shadow returns null when id 6 was never posted or has been
     * cancelled, which the null checks below rely on.
     */
    private static ShadowNotificationManager notifications() {
        return shadowOf(context().getSystemService(NotificationManager.class));
    }

    @Test
    public void settingsShowTheirValuesAndOpenTheirLinks() throws Exception {
        MainActivity main = startMain();
        SettingsFragment settings = openSettings(main);
        // This key is only needed in this test, so it is produced locally instead of as a
        // constant.
        String autoMode = StringDecryptor.decrypt(5912029496192494170L);
        assertEquals("Theme: System default", summary(settings, THEME));
        assertEquals("Automatic server: Recommended by the server", summary(settings, autoMode));
        // Only the label of the first auto-mode choice is checked, not the order of the others.
        assertEquals("Lowest ping", String.valueOf(((ListPreference) settings.findPreference(autoMode)).getEntries()[0]));
        assertEquals("Language: System default", summary(settings, LANGUAGE));
        ListPreference language = settings.findPreference(LANGUAGE);
        // Index 3 ties the label "français" to the value "fr", the value the language test later
        // sets directly.
        assertEquals("français", String.valueOf(language.getEntries()[3]));
        assertEquals("fr", String.valueOf(language.getEntryValues()[3]));
        assertEquals("5 retries", summary(settings, StringDecryptor.decrypt(5912029895624452698L)));
        assertEquals("8 seconds", summary(settings, StringDecryptor.decrypt(5912029835494910554L)));
        // On a fresh start with nothing stored, the switch is on.
        assertTrue(((TwoStatePreference) settings.findPreference(NOTIFICATION)).isChecked());

        // getNextStartedActivity takes the oldest intent not yet read from the shadow's queue.
        // Each check must therefore follow its own click, in this order.
        settings.findPreference("my_subscriptions").performClick();
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.sogpt.pixvpn",
                shadowOf(main).getNextStartedActivity().getDataString());
        settings.findPreference("go_to_vpn_settings").performClick();
        // The VPN settings page is matched by its intent action; the other two links are matched
        // by their data URI.
        assertEquals("android.settings.VPN_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
        settings.findPreference("go_to_info_page_key").performClick();
        assertEquals("package:com.sogpt.pixvpn", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void themeIsStoredAppliedAndShownOnTheRecreatedScreen() throws Exception {
        // The controller is kept because controller.get() returns the activity that exists after
        // recreation, not the one first started.
        ActivityController<MainActivity> controller = startMainController();
        ListPreference theme = openSettings(controller.get()).findPreference(THEME);
        // setValue runs the change listener at once, so the stored value and the night mode are
        // checked without idling.
        theme.setValue("dark");
        assertEquals("dark", stored().getString(THEME, null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Gives the recreation started by the night-mode change time to finish before the new
        // fragment is read.
        idle(300);
        // The preference is looked up again on the recreated activity's fragment; the earlier
        // reference belongs to the screen that was replaced.
        theme = ((SettingsFragment) controller.get().currentFragment).findPreference(THEME);
        assertEquals("Theme: Dark", String.valueOf(theme.getSummary()));
        theme.setValue("light");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // "default" maps back to MODE_NIGHT_FOLLOW_SYSTEM and the summary "System default".
        theme.setValue("default");
        assertEquals("Theme: System default", String.valueOf(theme.getSummary()));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void languageIsStoredAppliedAndNamedOnTheRecreatedScreen() throws Exception {
        ActivityController<MainActivity> controller = startMainController();
        ListPreference language = openSettings(controller.get()).findPreference(LANGUAGE);
        // LocaleHelper keeps its choice in its own preference file, named after the class and
        // opened with mode 0. That choice is checked alongside the default preferences.
        SharedPreferences helper = context().getSharedPreferences(LocaleHelper.class.getName(), 0);
        language.setValue("fr");
        assertEquals("fr", stored().getString(LANGUAGE, null));
        assertEquals("fr", helper.getString("Locale.Helper.Selected.Language", null));
        // Setting "fr" updates three places at once: the default preferences, the helper's file
        // and the process-wide default Locale.
        assertEquals("fr", Locale.getDefault().getLanguage());
        idle(300);
        MainActivity main = controller.get();
        // Only after the recreation has run does the new activity's configuration carry the French
        // locale.
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        language = ((SettingsFragment) main.currentFragment).findPreference(LANGUAGE);
        assertEquals("Language: français", String.valueOf(language.getSummary()));
        // the first value follows the system's language again
        language.setValue(String.valueOf(language.getEntryValues()[0]));
        // Entry value 0 follows the system language, which is English in this test environment.
        // The helper therefore stores and applies "en".
        assertEquals("en", helper.getString("Locale.Helper.Selected.Language", null));
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    @Test
    public void persistentNotificationSwitchAsksForThePermission() throws Exception {
        MainActivity main = startMain();
        TwoStatePreference toggle = openSettings(main).findPreference(NOTIFICATION);
        // The switch starts checked, so this click turns it off. Turning it off needs no
        // permission and is stored at once. Reading with a default of true means a missing key
        // would also fail.
        toggle.performClick();
        assertFalse(stored().getBoolean(NOTIFICATION, true));

        // Turning the switch on first asks for the permission and leaves it unchecked until the
        // answer arrives.
        toggle.performClick();
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {POST_NOTIFICATIONS}, request.requestedPermissions);
        assertFalse(toggle.isChecked());
        // A grant result of -1 means denied. The switch stays off and nothing is posted under id
        // 6.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        idle(100);
        assertFalse(toggle.isChecked());
        assertNull(notifications().getNotification(6));

        toggle.performClick();
        request = shadowOf(main).getLastRequestedPermission();
        // The permission is granted on the shadow before the result is delivered. Any permission
        // check the app makes then agrees with the grant result of 0.
        shadowOf(main).grantPermissions(POST_NOTIFICATIONS);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        idle(100);
        assertTrue(toggle.isChecked());
        assertTrue(stored().getBoolean(NOTIFICATION, false));
        // Once granted, the switch is stored as on and the "VPN is off" notification is posted
        // under id 6.
        assertEquals("VPN is off", notifications().getNotification(6).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void notConnectedNotificationAfterDisconnectAndCancelledBySetting() throws Exception {
        MainActivity main = startMain();
        // After connectAsPaid, this click leaves the VPN not connected, as the later wait on
        // StatusTracker in this test confirms.
        connectAsPaid(main).requireView().findViewById(R.id.connect).performClick();
        // The wait needs both id 6 and the persistent_notif channel, so it does not stop at a
        // notification with id 6 on another channel.
        waitUntil(() -> notifications().getNotification(6) != null
                && "persistent_notif".equals(notifications().getNotification(6).getChannelId()), 5000);
        Notification notConnected = notifications().getNotification(6);
        assertEquals("persistent_notif", notConnected.getChannelId());
        assertEquals("VPN is off", notConnected.extras.getString(Notification.EXTRA_TITLE));
        // FLAG_ONGOING_EVENT is tested as one bit of the flags, so other flags set alongside it do
        // not matter.
        assertTrue((notConnected.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        ((TwoStatePreference) openSettings(main).findPreference(NOTIFICATION)).performClick();
        // Turning the setting off removes the notification already shown, with no idling in
        // between.
        assertNull(notifications().getNotification(6));

        // Back leaves settings for the main screen; idle lets that fragment change finish before
        // connect is clicked again.
        main.onBackPressed();
        idle(300);
        connectAsPaid(main).requireView().findViewById(R.id.connect).performClick();
        assertTrue(waitUntil(() -> !StatusTracker.isConnected(), 3000));
        // The extra second after the disconnect gives any delayed posting time to run. With the
        // setting off, id 6 must still be empty.
        idle(1000);
        assertNull(notifications().getNotification(6));
    }
}
