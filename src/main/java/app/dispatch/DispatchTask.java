/*
 * A single Runnable whose behaviour is chosen by the kind code given at construction, applying one
 * boolean flag to one target object. Kinds 0 to 8 cast the target to the type that branch expects,
 * apply the flag once and return. Any other kind, including the 9 set by the StatsSource
 * constructor, keeps sampling transport byte counts. It passes the totals and per-interval deltas
 * to the registered StatsListeners until another thread sets the volatile flag to true. A target
 * that does not match its kind fails with ClassCastException.
 */
package app.dispatch;

import analytics.CollectionController;
import analytics.LogHub;
import analytics.SettingsStore;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.AE;
import com.google.android.gms.internal.ads.Hq;
import com.google.android.gms.internal.ads.Kj;
import com.google.android.gms.internal.ads.Qk;
import com.google.android.gms.internal.ads.Wm;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.lA;
import com.google.android.gms.internal.ads.w4_2;
import com.google.android.gms.internal.ads.xE;
import com.google.android.gms.internal.measurement.P1_2;

import connection.BackoffPolicy;
import connection.ConsentWrapper;
import connection.StateHolder;
import connection.ToggleSink;

import java.util.Map;
import java.util.Vector;

import logging.AppLog;

import net.openvpn.ovpn3.ClientAPI_TransportStats;

import routing.EventRouter;

import service.ServiceWrapper;

import timing.RetryTimer;

import vpn.PermissionUtils;
import vpn.RatePair;
import vpn.StatsListener;
import vpn.StatsSource;

public final class DispatchTask implements Runnable {
    /**
     * Selects the switch branch in run; it is fixed at construction.
     */
    public final int kind;
    /**
     * Volatile because the polling loop re-reads it on every pass while another thread sets it to
     * stop the loop.
     */
    public volatile boolean flag;
    public final Object target;

    /**
     * The caller must pass a target whose type matches what the chosen kind casts to.
     */
    public DispatchTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Branches 0 to 8 use this snapshot, so later writes to the flag do not affect them.
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                AdRequestTask task = (AdRequestTask) this.target;
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    String id = task.config.id;
                    Context context = task.context;
                    // Falls back to the given context when getApplicationContext returns null.
                    Context applicationContext = context.getApplicationContext();
                    w4_2.i(applicationContext != null ? applicationContext : context, id, z, task.extras).m();
                    return;
                } catch (NullPointerException e) {
                    // Reports the time spent before the NullPointerException, together with the
                    // code 2027 and the exception itself.
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    task.reporter.reportError(2027, elapsed, e);
                    return;
                }
            case 1:
                ServiceWrapper wrapper = (ServiceWrapper) this.target;
                ((ToggleSink) wrapper.delegate).setPreference(z);
                return;
            case 2:
                ConsentWrapper consentWrapper = (ConsentWrapper) this.target;
                consentWrapper.delegate.setCapability(z);
                return;
            case 3:
                StateHolder holder = (StateHolder) this.target;
                // Only a true flag enables the policy. When maxDelay is positive it also clears
                // the timer's level and unpauses the timer. The failed flag below is cleared
                // whether the flag is true or false.
                if (z) {
                    BackoffPolicy policy = (BackoffPolicy) holder.target;
                    policy.isEnabled = true;
                    if (policy.maxDelay > 0L) {
                        RetryTimer timer = policy.bucket;
                        timer.level = false;
                        timer.unpause();
                    }
                }
                ((BackoffPolicy) holder.target).failed = false;
                return;
            case 4:
                ((EventRouter) this.target).setProfile(z, false);
                return;
            case 5:
                ((bb) this.target).u(z);
                return;
            case 6:
                Kj kj = (Kj) this.target;
                View view = kj.u.c();
                Map clickableMap = kj.u.m();
                Map hiddenMap = kj.u.p();
                ImageView.ScaleType decideScaleType = kj.p();
                kj.l.h(null, view, clickableMap, hiddenMap, z, decideScaleType, 0);
                return;
            case 7:
                P1_2 measurementHolder = (P1_2) this.target;
                int ignored = Hq.a;
                AE settings = ((xE) measurementHolder.z_3).y;
                // Acts only when the stored value changes, so repeating the same flag queues no
                // second event.
                if (settings.L != z) {
                    settings.L = z;
                    lA event = new lA(z);
                    Wm queue = settings.k;
                    // The event is queued and then b() is called on the same queue object.
                    queue.c(23, event);
                    queue.b();
                }
                return;
            case 8:
                CollectionController controller = (CollectionController) this.target;
                // Captures the effective state before the default is overwritten, so the change
                // can be detected afterwards.
                boolean wasEnabled = ((SettingsStore) controller.store).isCollectionEnabled();
                SettingsStore store = (SettingsStore) controller.store;
                // A null default counts as false; for example, null with z false logs the "already
                // set" message below.
                boolean previous = store.defaultCollectionEnabled != null && store.defaultCollectionEnabled;
                SettingsStore store2 = (SettingsStore) controller.store;
                store2.defaultCollectionEnabled = z;
                // An unchanged default is only logged at debug level; execution still continues to
                // the checks below.
                if (previous == z) {
                    LogHub logHub = ((SettingsStore) controller.store).logHub;
                    SettingsStore.checkReady(logHub);
                    logHub.debug.log("Default data collection state already set to", Boolean.valueOf(z));
                }
                // When the effective state changed and now equals the new default, collection is
                // applied without a warning. Every other outcome logs the warning and then
                // applies.
                if (((SettingsStore) controller.store).isCollectionEnabled() != wasEnabled) {
                    SettingsStore store3 = (SettingsStore) controller.store;
                    if (store3.isCollectionEnabled() == (store3.defaultCollectionEnabled != null && store3.defaultCollectionEnabled.booleanValue())) {
                        controller.applyCollectionState();
                        return;
                    }
                }
                LogHub hub = ((SettingsStore) controller.store).logHub;
                SettingsStore.checkReady(hub);
                hub.warning.logValues(Boolean.valueOf(z), Boolean.valueOf(wasEnabled), "Default data collection is different than actual status");
                controller.applyCollectionState();
                return;
            default:
                Object[] args = new Object[0];
                AppLog.logger.info("StatusPoller started", args);
                // Polls the transport stats every two seconds until the flag is set.
                while (!this.flag) {
                    try {
                        // An interrupt is swallowed, so only setting the flag ends the loop.
                        Thread.sleep(2000L);
                    } catch (InterruptedException e) {
                    }
                    ClientAPI_TransportStats stats = ((StatsSource) this.target).transport_stats();
                    long bytesIn = stats.getBytesIn();
                    long bytesOut = stats.getBytesOut();
                    Vector vector = PermissionUtils.history;
                    // Holds the PermissionUtils class lock while the rate tracker is updated and
                    // the listeners are walked, so both see one consistent sample.
                    synchronized (PermissionUtils.class) {
                        Qk rates = PermissionUtils.rateTracker.add(bytesIn, bytesOut);
                        for (StatsListener listener : (Vector<StatsListener>) PermissionUtils.listeners) {
                            // Each delta is the difference between the two RatePair values in
                            // rates, clamped at zero. For example, 5000 minus 3000 gives 2000,
                            // while 3000 minus 5000 gives 0.
                            listener.updateStats(bytesIn, bytesOut, Math.max(0L, ((RatePair) rates.z).received - ((RatePair) rates.A).received),
                                    Math.max(0L, ((RatePair) rates.z).sent - ((RatePair) rates.A).sent));
                        }
                    }
                }
                return;
        }
    }

    /**
     * Creates a polling task: kind 9 falls into the default branch, and flag starts false, so the
     * loop runs until it is set to true.
     */
    public DispatchTask(StatsSource source) {
        this.kind = 9;
        this.target = source;
        this.flag = false;
    }
}
