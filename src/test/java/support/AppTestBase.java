package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;

import androidx.appcompat.app.AppCompatDelegate;

import app.consent.ConsentManager;
import app.consent.PrefsHelper;
import backend.ApiStandIn;
import billing.BillingConnection;
import com.brilelin.ovpn.data.db.AppDB;
import com.brilelin.ovpn.services.VPNService;
import consentsdk.ConsentComponent;
import openvpn.StatusTracker;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        PrefsHelper.getPreferences().edit().clear().commit();
        vpnService = Robolectric.buildService(VPNService.class).create().get();
        shadowOf((Application) context()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), VPNService.class), vpnService.onBind(new Intent()));
    }

    /** The phone's part: each service start the app asked for reaches the service's onStartCommand. */
    protected void deliverServiceStarts() {
        Intent intent;
        while ((intent = shadowOf((Application) context()).getNextStartedService()) != null) {
            if (VPNService.class.getName().equals(intent.getComponent().getClassName())) {
                vpnService.onStartCommand(intent, 0, ++startId);
            }
        }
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
}
