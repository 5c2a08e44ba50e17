/*
 * Follows the app from the launcher activity to the main activity and around it. It covers the
 * first server load and its retry, the intro's policy pages, the notification permission on first
 * start, state kept across recreation, the connect flow through the VPN consent prompt with a
 * review request after disconnect, the refused-consent warning, the update check, and drawer,
 * toolbar and back navigation. Tests build on AppTestBase helpers for launching, reaching main,
 * picking servers and waiting, and on the api object, whose servers JSON and failNext counter
 * shape the load. The update manager singleton and any running VPN process are cleared after each
 * test, so one test's state does not reach the next. Local helpers let the drawer's slide finish,
 * find the top fragment and read a TextView.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.update.UpdateComponent;
import app.update.UpdateManagerFactory;
import app.update.UpdateModule;
import billing.BillingConnection;
import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.db.AppDB;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sogpt.pixvpn.R;
import databinding.ActivityMainBinding;
import openvpn.StatusTracker;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import support.AppTestBase;

/** Jobs 1 (start), 2 (main-screen side), 11 (review, update check) and 14 (navigation). */
public class StartAndNavigationTest extends AppTestBase {
    @After
    public void resetShared() {
        // Clearing the instance keeps the FakeAppUpdateManager installed by the update test out of
        // later tests.
        UpdateManagerFactory.instance = null;
        // vpnProcess is null unless a test connected, so only a started process is stopped.
        if (vpnService.vpnProcess != null) {
            vpnService.vpnProcess.stop();
        }
    }

    @Test
    public void launcherReachesTheMainScreenWithTheApiServersStored() throws Exception {
        Activity intro = launch();
        MainActivity main = continueToMain(intro);
        // The intro activity finishes once it has handed over to the main activity.
        assertTrue(intro.isFinishing());
        assertTrue(main.currentFragment instanceof MainFragment);
        assertEquals(context().getString(R.string.not_connected), text(main, R.id.tvLog));

        // Both sides are flattened to id followed by city, e.g. ids 1 and 2 in Berlin and
        // Amsterdam give "1Berlin2Amsterdam". Equality means the database holds the same rows in
        // the same order as the API list, read here sorted by id.
        StringBuilder served = new StringBuilder();
        for (JsonElement row : new JsonParser().parse(api.servers).getAsJsonArray()) {
            served.append(row.getAsJsonObject().get("id")).append(row.getAsJsonObject().get("city").getAsString());
        }
        StringBuilder stored = new StringBuilder();
        // The query goes straight to Room's open helper with raw SQL, bypassing the DAO;
        // try-with-resources closes the cursor.
        try (Cursor rows = AppDB.instance.getOpenHelper().getReadableDatabase().query("SELECT id, city FROM servers ORDER BY id")) {
            while (rows.moveToNext()) {
                stored.append(rows.getInt(0)).append(rows.getString(1));
            }
        }
        assertEquals(served.toString(), stored.toString());
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorAndRetryLoads() throws Exception {
        // Setting failNext to 1 makes the first load fail; the retry is then expected to succeed.
        api.failNext = 1;
        Activity intro = launch();
        TextView button = firstLoad(intro);
        assertEquals(context().getString(R.string.load_servers_error), text(intro, R.id.tvLog));
        assertEquals(context().getString(R.string.retry), button.getText().toString());
        // A failed load starts no activity; the button changes to retry instead.
        assertNull(shadowOf(intro).getNextStartedActivity());

        button.performClick();
        // The button stays disabled while the retry load runs, and waitUntil polls for up to 5000
        // ms until it is enabled again.
        assertFalse(button.isEnabled());
        assertTrue(waitUntil(button::isEnabled, 5000));
        assertEquals(context().getString(R.string.continue_to_app), button.getText().toString());
        button.performClick();
        // The same button, now labelled continue, starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyPagesOpenFromTheIntroAndBackReturnsToIt() throws Exception {
        Activity intro = launch();
        // Each pair holds the layout to click and the string its policy page must show.
        int[][] pages = {{R.id.privacyInnerLayout, R.string.privacy_policy_text}, {R.id.termsInnerLayout, R.string.terms_of_use_text}};
        for (int[] page : pages) {
            intro.findViewById(page[0]).performClick();
            // idle(0) runs the pending main-looper tasks so the fragment transaction is committed
            // before its text is read.
            idle(0);
            assertEquals(context().getString(page[1]), text(intro, R.id.policy_text));
            // Back must return to the intro inside the loop, so the second page is also opened
            // from the intro.
            intro.onBackPressed();
            idle(0);
            assertTrue(shown(intro) instanceof IntroFragment);
        }
        intro.findViewById(R.id.close).performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void theFirstStartAsksForTheNotificationPermissionUntilGranted() throws Exception {
        MainActivity main = continueToMain(launch());
        // The first start asks for exactly one permission. Granting it on the application shadow
        // means a second start of the main activity requests nothing.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(1, asked.length);
        shadowOf((android.app.Application) context()).grantPermissions(asked[0]);
        assertNull(shadowOf(startMain()).getLastRequestedPermission());
    }

    @Test
    public void recreatingKeepsTheScreenAndThePickedServer() throws Exception {
        ActivityController<MainActivity> controller = startMainController();
        // Server id 2 is the one the api object's list names Amsterdam, as checked after
        // recreation.
        pickServer(controller.get(), 2);
        // recreate() returns a new activity instance; idle gives its fragments time to restore.
        MainActivity main = controller.recreate().get();
        idle(300);
        assertEquals(2, ((MainFragment) main.currentFragment).selectedServer.getId());
        assertEquals("Amsterdam", ((MainFragment) main.currentFragment).getBinding().locationSubtitle.getText().toString());

        // With the servers screen on top, recreation must bring that screen back. Back must then
        // return to a main fragment that still holds server 2.
        pick(main, R.id.nav_servers);
        main = controller.recreate().get();
        idle(300);
        assertTrue(shown(main) instanceof ServersFragment);
        main.onBackPressed();
        idle(300);
        assertEquals(2, ((MainFragment) shown(main)).selectedServer.getId());
    }

    @Test
    public void connectGoesThroughTheVpnPromptAndADisconnectAsksForAReview() throws Exception {
        // The paid state is set before launch, so the main screen is built in it.
        BillingConnection.setPaidForTest(true);
        MainActivity main = continueToMain(launch());
        MainFragment fragment = (MainFragment) main.currentFragment;
        Intent prompt = new Intent("android.net.vpn.PROMPT");
        // With a prepare result set, VpnService.prepare returns this intent, and the app has to
        // start it for a result. assertSame checks that the same instance was started.
        ShadowVpnService.setPrepareResult(prompt);
        fragment.getBinding().connectLayout.performClick();
        assertEquals(context().getString(R.string.connecting), fragment.getBinding().tvLog.getText().toString());
        assertTrue(fragment.connectAnimator.isStarted());
        assertSame(prompt, shadowOf(main).getNextStartedActivityForResult().intent);

        // RESULT_OK stands for the user accepting the prompt. deliverServiceStarts then hands the
        // queued service start to the service.
        shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, null);
        deliverServiceStarts();
        assertTrue(waitUntil(() -> StatusTracker.isConnected(), 5000));
        // Waiting until the download line starts with its label proves that traffic figures
        // reached the screen, not only that the tracker says connected.
        assertTrue(waitUntil(() -> fragment.getBinding().infoLayout.dataDown.getText().toString().startsWith(context().getString(R.string.download)), 3000));
        assertEquals(context().getString(R.string.connected), fragment.getBinding().tvLog.getText().toString());
        assertTrue(fragment.getBinding().infoLayout.infoLayout.isShown());

        // A second click on the connect layout disconnects. The review request that follows opens
        // Play Core's dialog wrapper activity.
        fragment.getBinding().connectLayout.performClick();
        idle(300);
        assertEquals(context().getString(R.string.not_connected), fragment.getBinding().tvLog.getText().toString());
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
    }

    @Test
    public void aRefusedVpnPermissionShowsTheAlwaysOnWarning() throws Exception {
        BillingConnection.setPaidForTest(true);
        MainActivity main = continueToMain(launch());
        MainFragment fragment = (MainFragment) main.currentFragment;
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PROMPT"));
        fragment.getBinding().connectLayout.performClick();
        // RESULT_CANCELED stands for the user refusing the VPN prompt.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle(0);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context().getString(R.string.nought_alwayson_warning), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog cannot be cancelled, so only its button closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(context().getString(R.string.not_connected), fragment.getBinding().tvLog.getText().toString());
        // Intents queued on the activity are cleared. The settings intent is started from the
        // application context and read from the application's shadow.
        shadowOf(main).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("android.settings.VPN_SETTINGS", shadowOf((android.app.Application) context()).getNextStartedActivity().getAction());
    }

    @Test
    public void theStartChecksForAnUpdateAndStartsTheImmediateFlow() throws Exception {
        // The update component is installed before launch so the start-up check uses its manager,
        // a Play Core FakeAppUpdateManager the test controls.
        UpdateManagerFactory.instance = new UpdateComponent(new UpdateModule(context(), false));
        FakeAppUpdateManager updates = (FakeAppUpdateManager) UpdateManagerFactory.instance.managerProvider.get().manager;
        // setUpdateAvailable(2) reports an update with version code 2 as available.
        updates.setUpdateAvailable(2);
        continueToMain(launch());
        assertTrue(updates.isImmediateFlowVisible());
    }

    @Test
    public void drawerAndToolbarItemsOpenTheirScreens() throws Exception {
        MainActivity main = continueToMain(launch());
        ActivityMainBinding binding = (ActivityMainBinding) main.getBinding();
        // Each pair holds a drawer menu id and the fragment class it must show. nav_home comes
        // last, so the loop ends back on the main screen.
        Object[][] items = {{R.id.nav_servers, ServersFragment.class}, {R.id.nav_allowed_apps, AllowedAppsFragment.class},
                {R.id.nav_settings, SettingsFragment.class}, {R.id.nav_purchase, SubscriptionFragment.class}, {R.id.nav_home, MainFragment.class}};
        for (Object[] item : items) {
            // The toolbar's navigation button opens the drawer; settle lets the slide finish
            // before the drawer's state is read.
            navigationButton(binding.toolbar).performClick();
            settle(main);
            assertTrue(binding.drawerLayout.isDrawerOpen(binding.navView));
            binding.navView.getMenu().performIdentifierAction((Integer) item[0], 0);
            settle(main);
            assertSame(item[1], shown(main).getClass());
            // The toolbar title must match the title resource of the fragment now current.
            assertEquals(main.getString(main.currentFragment.getTitleRes()), binding.toolbar.getTitle().toString());
            assertFalse(binding.drawerLayout.isDrawerOpen(binding.navView));
        }
        // The notifications item is a custom action view, so its view is clicked instead of
        // calling performIdentifierAction.
        binding.toolbar.getMenu().findItem(R.id.menu_notifications).getActionView().performClick();
        idle(0);
        assertSame(NotificationsFragment.class, shown(main).getClass());
        binding.toolbar.getMenu().performIdentifierAction(R.id.menu_purchase, 0);
        idle(0);
        assertSame(SubscriptionFragment.class, shown(main).getClass());
    }

    @Test
    public void backClosesTheDrawerThenReturnsToTheMainScreenThenLeaves() throws Exception {
        MainActivity main = continueToMain(launch());
        Fragment first = (Fragment) main.currentFragment;
        ActivityMainBinding binding = (ActivityMainBinding) main.getBinding();
        binding.navView.getMenu().performIdentifierAction(R.id.nav_servers, 0);
        idle(0);
        // Passing false opens the drawer without animation, so no settling is needed before back.
        binding.drawerLayout.openDrawer(binding.navView, false);
        // The first back only closes the drawer; the servers screen stays current.
        main.onBackPressed();
        settle(main);
        assertFalse(binding.drawerLayout.isDrawerOpen(binding.navView));
        assertTrue(main.currentFragment instanceof ServersFragment);

        main.onBackPressed();
        idle(0);
        // The second back pops the servers screen. Only the very first fragment instance is left,
        // not a new main fragment.
        assertEquals(java.util.List.of(first), main.getSupportFragmentManager().getFragments());
        assertSame(first, shown(main));
        assertEquals(main.getString(R.string.app_name), binding.toolbar.getTitle().toString());
        assertFalse(main.isFinishing());
        // A third back on the main screen finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; ; i++) {
            // Returns the first ImageButton child, which is the navigation button the drawer test
            // clicks.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
    }

    // Lets the drawer's slide run to its end: the clock moves on and the views are drawn.
    private static void settle(Activity activity) {
        // The last idle runs whatever the draw pass posted to the looper.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The visible fragment on top of the screen's container.
    private static Fragment shown(Activity activity) {
        java.util.List<Fragment> fragments = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the top one. The visibility
        // assertion rejects a hidden fragment, and an empty list throws.
        Fragment top = fragments.get(fragments.size() - 1);
        assertTrue(top.isVisible());
        return top;
    }

    private static String text(Activity activity, int id) {
        // The cast fails if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
