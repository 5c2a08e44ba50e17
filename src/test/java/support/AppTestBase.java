package support;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;

import androidx.appcompat.app.AppCompatDelegate;

import app.consent.ConsentManager;
import app.consent.PreferencesProvider;
import app.consent.PrefsHelper;
import app.main.MainFragment;
import app.main.ServersFragment;
import app.main.SettingsFragment;
import backend.ApiStandIn;
import billing.BillingConnection;
import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.db.AppDB;
import com.brilelin.ovpn.services.VPNService;
import com.sogpt.pixvpn.R;
import consentsdk.ConsentComponent;
import kotlin.LazyKt;
import openvpn.StatusTracker;
import android.view.MenuItem;
import androidx.recyclerview.widget.RecyclerView;
import app.vpn.core.ConnectionLevel;
import databinding.ActivityMainBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Runs a test on the app as the phone would start it (its Application), with the API stand-in
 * serving. Robolectric keeps statics between tests of one run: what the app keeps in statics is
 * reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final ApiStandIn api;
    private static final Locale LOCALE = Locale.getDefault();

    static {
        try {
            api = ApiStandIn.shared();
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected VPNService vpnService;
    private int startId;

    protected static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * A fresh install: the preferences the app holds in a static start empty, and so does the
     * consent SDK stand-in's one component. The phone's part: binding to the VPN service hands out
     * the running service's binder.
     */
    @Before
    public void freshInstallWithVpnService() throws Exception {
        Field component = ConsentComponent.class.getDeclaredField("instance");
        component.setAccessible(true);
        component.set(null, null);
        // A new process: the app's lazy preferences open this install's file, the one the
        // settings screen writes.
        Object fresh = LazyKt.lazy(PreferencesProvider.INSTANCE);
        for (String name : new String[] {"initializer", "_value"}) {
            Field state = fresh.getClass().getDeclaredField(name);
            state.setAccessible(true);
            state.set(PrefsHelper.prefsSupplier, state.get(fresh));
        }
        vpnService = Robolectric.buildService(VPNService.class).create().get();
        shadowOf((Application) context()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), VPNService.class), vpnService.onBind(new Intent()));
    }

    /**
     * The phone's part: each service start the app asked for reaches the service's onStartCommand.
     * Robolectric lists the bindService intents too; they carry no extras and are passed over.
     */
    protected List<Intent> deliverServiceStarts() {
        List<Intent> starts = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf((Application) context()).getNextStartedService()) != null) {
            if (VPNService.class.getName().equals(intent.getComponent().getClassName()) && intent.getExtras() != null) {
                starts.add(intent);
                vpnService.onStartCommand(intent, 0, ++startId);
            }
        }
        return starts;
    }

    /** The launcher activity, started from the manifest's launcher intent as the phone's launcher does. */
    protected static Activity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context().getPackageName());
        ResolveInfo info = context().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
    }

    /** Continue on the intro and wait for the first load's end; its button is returned. */
    protected static TextView firstLoad(Activity intro) throws Exception {
        intro.findViewById(R.id.continueToApp).performClick();
        idle(0);
        TextView button = intro.findViewById(R.id.retry);
        assertTrue(waitUntil(button::isEnabled, 10000));
        return button;
    }

    /** The first load's continue, into the main screen. */
    protected static MainActivity continueToMain(Activity intro) throws Exception {
        firstLoad(intro).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        idle(200);
        return main;
    }

    /** Runs the main looper while background work goes on, until the condition holds or about ms pass. */
    protected static boolean waitUntil(Callable<Boolean> condition, long ms) throws Exception {
        for (long waited = 0; waited <= ms; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Runs the main looper while background work (database, API, engine) goes on, for about ms. */
    protected static void idle(long ms) throws InterruptedException {
        for (long waited = 0; waited <= ms; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @After
    public void resetStatics() throws Exception {
        resetWorkManager();
        if (AppDB.instance != null) {
            AppDB.instance.close();
            AppDB.instance = null;
        }
        ConsentManager.instance = null;
        BillingConnection.setPaidForTest(false);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Locale.setDefault(LOCALE);
        StatusTracker.lastLevel = app.vpn.core.ConnectionLevel.LEVEL_DISCONNECTED;
        StatusTracker.stateListeners.clear();
        StatusTracker.listeners.clear();
        api.failNext = 0;
        api.events.clear();
    }

    /** The Application initialises WorkManager; the next test's Application does it again. */
    public static void resetWorkManager() throws Exception {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** The main screen started directly, its start (servers from the API, consent, ads) let run. */
    protected static MainActivity startMain() throws Exception {
        return startMainController().get();
    }

    /** As startMain; the controller hands out the new activity after a recreate. */
    protected static ActivityController<MainActivity> startMainController() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1000);
        return controller;
    }

    protected static SettingsFragment openSettings(MainActivity main) throws Exception {
        pick(main, R.id.nav_settings);
        return (SettingsFragment) main.currentFragment;
    }

    protected static ActivityMainBinding bindingOf(MainActivity main) {
        return (ActivityMainBinding) main.getBinding();
    }

    protected static MenuItem toolbarItem(MainActivity main, int id) {
        return bindingOf(main).toolbar.getMenu().findItem(id);
    }

    /** Picks an item of the drawer (nav_*) or of the toolbar (menu_*). */
    protected static void pick(MainActivity main, int id) throws Exception {
        if (!bindingOf(main).navView.getMenu().performIdentifierAction(id, 0)) {
            bindingOf(main).toolbar.getMenu().performIdentifierAction(id, 0);
        }
        idle(300);
    }

    /** Opens the servers screen from the drawer and picks the row (0 is the automatic choice). */
    protected static void pickServer(MainActivity main, int row) throws Exception {
        pick(main, R.id.nav_servers);
        RecyclerView list = ((ServersFragment) main.currentFragment).requireView().findViewById(R.id.servers_list);
        waitUntil(() -> list.getAdapter().getItemCount() > row, 5000);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        list.getChildAt(row).performClick();
        idle(500);
    }

    /** The connect button; the VPN permission prompt, when shown, is accepted; the app's start reaches the service. */
    protected List<Intent> pressConnect(MainFragment fragment) {
        fragment.getBinding().connectLayout.performClick();
        ShadowActivity.IntentForResult prompt = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult();
        if (prompt != null) {
            shadowOf(fragment.requireActivity()).receiveResult(prompt.intent, Activity.RESULT_OK, null);
        }
        return deliverServiceStarts();
    }

    /** Connects from the main screen's button as a paid user (MainFragment refuses unpaid users). */
    protected MainFragment connectAsPaid(MainActivity main) throws Exception {
        BillingConnection.setPaidForTest(true);
        MainFragment fragment = (MainFragment) main.currentFragment;
        pressConnect(fragment);
        waitUntil(() -> StatusTracker.lastLevel == ConnectionLevel.LEVEL_CONNECTED, 5000);
        idle(300);
        return fragment;
    }
}
