/*
 * Runs a VPN connection as a foreground service and drives reconnection. onStartCommand either
 * handles a recognised action or posts a preparing notification, goes foreground and calls
 * startConnectJob, which arms a timer and launches server selection. Connection states arrive
 * through onStateChanged: ordinal 1 resets retry state and starts the free-time countdown, and
 * ordinal 6 goes to handleDisconnect, which retries while reconnecting is set and attempts stay
 * below a stored limit, or else cleans up. shutdown, onRevoke and onDestroy release the worker
 * thread reference, the tunnel receiver and the network callback.
 */
package com.brilelin.ovpn.services;

import I.J_2;
import I.Q_2;
import I.o_2;
import I.u_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import callbacks.FragmentCallback;

import flags.CountryFlags;

import app.main.MainFragment;

import routing.AddressSpace;

import app.vpn.service.ConnectTask;
import app.vpn.service.SelectServerCoroutine;
import app.vpn.service.ServiceBinder;
import app.vpn.service.ServiceLazyProvider;
import servicehelpers.ServiceLink;
import app.vpn.service.ServiceTimerStopper;
import app.vpn.service.TimerTickListener;

import session.VpnSession;

import tasks.FragmentTask;

import timers.CountdownTimer;

import util.BillingManager;
import app.consent.NotificationHelper;
import app.consent.PrefsHelper;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.core.graphics.drawable.IconCompat;

import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.data.models.Server;
import com.google.android.gms.internal.ads.D4_2;
import com.sogpt.pixvpn.R;

import kotlin.Lazy;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import kotlin.UninitializedPropertyAccessException;

import kotlin.LazyKt;

import strings.StringDecryptor;

import app.vpn.core.ConnectionLevel;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import openvpn.ProfileRegistry;
import openvpn.ServiceConfig;
import openvpn.ServiceTask;
import openvpn.StateListener;
import openvpn.StatsHolder;
import openvpn.StatusTracker;
import openvpn.TunnelReceiver;
import openvpn.UiListener;
import openvpn.VpnProcess;

import y8.d_2;

/**
 * vpnThread is volatile and cleared under stateLock, and tunnelReceiver is under the instance lock.
 * Reconnect progress lives in reconnecting and retryAttempts.
 */
public final class VPNService extends VpnService implements StateListener, Handler.Callback {
    /**
     * Server named in notifications; showNotification falls back to defaultServer when this is
     * null and throws when both are null.
     */
    public Server activeServer;
    public ServiceLink serviceBinder;
    public Server defaultServer;
    public D4_2 networkCallback;
    public boolean stopRequested;
    public StatsHolder statsHolder;
    public UiListener uiListener;
    /**
     * Written under stateLock in shutdown and interrupted under it in stopOldProcess;
     * onStateChanged reads it without the lock, relying on volatile, and drops every event once it
     * is null.
     */
    public volatile Thread vpnThread = null;
    /**
     * Serves both as the duration passed by connect and onStateChanged and as the request code of
     * the main-activity PendingIntent.
     */
    public static final int zeroCode = 0;
    public final ServiceBinder binder = new ServiceBinder(this);
    /**
     * When true, shutdown keeps the service in the foreground and skips stopSelf and
     * handleDisconnect.
     */
    public boolean keepRunning = false;
    public String profileId = null;
    /**
     * Handle of the coroutine launched by startConnectJob; disconnect and the non-retry path of
     * handleDisconnect cancel it so server selection stops.
     */
    public Job connectJob = null;
    public int lastStartId;
    public int pendingState;
    public VpnProcess vpnProcess = null;
    public ServiceConfig serviceConfig = null;
    public final Vector pendingRoutes = new Vector<>();
    /**
     * addRoute fills only ipv6Routes; ipv4Routes is never written here.
     */
    public final AddressSpace ipv4Routes = new AddressSpace(15);
    public final AddressSpace ipv6Routes = new AddressSpace(15);
    public final Object stateLock = new Object();
    public VpnSession vpnSession = null;
    public String lastStatus = null;
    /**
     * reconnecting switches handleDisconnect into retry mode; retryAttempts counts those retries
     * and is reset to 0 on a successful connection, on giving up and on a plain disconnect.
     */
    public boolean reconnecting = false;
    public int retryAttempts = 0;
    /**
     * Started with the server's free-connect duration when a non-premium connection reaches
     * ordinal 1; the plain-disconnect path of handleDisconnect cancels it.
     */
    public final TimerTickListener reconnectTimer = new TimerTickListener(this);
    public TunnelReceiver tunnelReceiver = null;
    /**
     * Both build through ServiceLazyProvider on first getValue; getTimer casts the second, so the
     * provider built with 0 must yield a ServiceTimerStopper.
     */
    public final Lazy connectivityLazy = LazyKt.lazy(new ServiceLazyProvider(this, 1));
    public final Lazy timerLazy = LazyKt.lazy(new ServiceLazyProvider(this, 0));

    /**
     * Splits an address/prefix string and adds it to ipv6Routes, tagged by whether the device is a
     * tun interface; e.g. fd00::/64 on tun0 gives address fd00::, prefix 64 and isTun true. Only
     * UnknownHostException is caught: input without a slash throws ArrayIndexOutOfBoundsException
     * and an IPv4 result throws ClassCastException to the caller.
     */
    public final void addRoute(String route, String device) {
        boolean isTun = VPNService.isTunInterface(device);
        String[] split = route.split("/");
        try {
            Inet6Address address = (Inet6Address) InetAddress.getAllByName(split[0])[0];
            int parseInt = Integer.parseInt(split[1]);
            this.ipv6Routes.addAddress(address, parseInt, isTun);
        } catch (UnknownHostException e) {
            d_2.a(e);
        }
    }

    /**
     * Runs under the instance lock so two callers cannot both unregister the receiver; an
     * IllegalArgumentException from unregistering a receiver that is not registered is printed and
     * ignored, and the field is cleared either way.
     */
    public final void closeTunnel() {
        TunnelReceiver broadcastReceiver;
        synchronized (this) {
            broadcastReceiver = this.tunnelReceiver;
            if (broadcastReceiver != null) {
                try {
                    StatusTracker.removeByteCountListener(broadcastReceiver);
                    unregisterReceiver(this.tunnelReceiver);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            this.tunnelReceiver = null;
        }
    }

    /**
     * serviceConfig must already be set, since the id and IPv6 config are written straight into
     * it; it is then registered as the connected profile, a start notification with zero duration
     * is shown and a ServiceTask starts on a new thread.
     */
    public final void connect(String profileId, String ifconfig6) {
        this.serviceConfig.profileId = profileId;
        this.serviceConfig.ifconfig6 = ifconfig6;
        ProfileRegistry.getInstance(this).setConnectedProfile(this.serviceConfig);
        showNotification(ConnectionLevel.LEVEL_START, zeroCode);

        new Thread(new ServiceTask(this, 0)).start();

        ProfileRegistry.connectedProfile = this.serviceConfig;

        String lowerCase = ProfileRegistry.connectedProfile.connectionType.toString().toLowerCase(Locale.ENGLISH);

        Vector vector = StatusTracker.logEntries;
    }

    /**
     * The global level is marked disconnected and the connect job cancelled first, so server
     * selection cannot restart the connection. With a process, only its stop is called here;
     * without one, handleDisconnect runs directly and the disconnected state string is published.
     */
    public final void disconnect() {
        ConnectionLevel levelVpnApi = ConnectionLevel.LEVEL_DISCONNECTED;
        StatusTracker.lastLevel = levelVpnApi;
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        d_2.a.a("Stopping VPN ...", new Object[0]);
        this.stopRequested = true;
        VpnProcess vpnProcess = this.vpnProcess;
        if (vpnProcess != null) {
            vpnProcess.stop();
        } else {
            handleDisconnect();
            StatusTracker.updateStateString("DISCONNECTED", "disconnected", R.string.state_disconnected, levelVpnApi);
        }
    }

    public final ServiceTimerStopper getTimer() {
        return (ServiceTimerStopper) this.timerLazy.getValue();
    }

    /**
     * In retry mode each call counts one attempt. Example: with a stored limit of 3 and
     * retryAttempts 1, the count becomes 2, the fragment is told attempt 2 and startConnectJob
     * runs again; the next call makes it 3, which is not below 3, so the fragment gets its give-up
     * callback, a notification is shown, retry mode ends and the timer and counter are reset.
     */
    public final void handleDisconnect() {
        if (this.reconnecting) {
            int i = this.retryAttempts + 1;
            this.retryAttempts = i;
            if (i < PrefsHelper.getStoredInt()) {
                UiListener listener = this.uiListener;
                if (listener != null) {
                    int attempt = this.retryAttempts;
                    MainFragment mainFragment = (MainFragment) listener;
                    Activity activity = mainFragment.hostActivity;
                    if (activity != null) {
                        // runOnUiThread posts the fragment update onto the activity's UI thread; a
                        // null listener or host activity just skips the update.
                        activity.runOnUiThread(new FragmentTask(attempt, 2, mainFragment));
                    }
                }
                startConnectJob();
                return;
            }
            UiListener listener2 = this.uiListener;
            if (listener2 != null) {
                MainFragment mainFragment2 = (MainFragment) listener2;
                Activity activity2 = mainFragment2.hostActivity;
                if (activity2 != null) {
                    activity2.runOnUiThread(new FragmentCallback(mainFragment2, 8));
                }
            }
            NotificationHelper.showNotification(this, MainActivity.class);
            this.reconnecting = false;
            ServiceTimerStopper timerByLazy = getTimer();
            timerByLazy.handler.removeMessages(1);
            timerByLazy.cancelled = true;
            this.retryAttempts = 0;
            return;
        }
        d_2.a.a(StringDecryptor.decrypt(5912014549706304090L));
        // Plain disconnect: reset the counter, stop both timers and cancel the connect job so
        // nothing restarts the connection, then show the notification and post a disconnect check
        // one second later.
        this.retryAttempts = 0;
        CountdownTimer timerReconnect = this.reconnectTimer;
        timerReconnect.handler.removeMessages(1);
        timerReconnect.cancelled = true;
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        ServiceTimerStopper timerByLazy2 = getTimer();
        timerByLazy2.handler.removeMessages(1);
        timerByLazy2.cancelled = true;
        NotificationHelper.showNotification(this, MainActivity.class);
        scheduleDisconnectCheck();
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only messages carrying a Runnable are handled, by running it inline; any other message
        // returns false so the Handler uses its own handling.
        Runnable callback = message.getCallback();
        if (callback != null) {
            callback.run();
            return true;
        }
        return false;
    }

    /**
     * Names starting with tun plus the literals (null) and vpnservice-tun count as tun devices;
     * e.g. tun0 gives true and wlan0 false. A null name throws NullPointerException.
     */
    public static boolean isTunInterface(String name) {
        return name.startsWith("tun") || "(null)".equals(name) || "vpnservice-tun".equals(name);
    }

    /**
     * Posts a ConnectTask to the main looper after 1000 ms with the current sessionId and mode 0;
     * scheduleRetry differs only in passing mode 1. Nothing is posted while serviceConfig is null.
     */
    public final void scheduleDisconnectCheck() {
        ServiceConfig config = this.serviceConfig;
        if (config != null) {
            int i = config.sessionId;
            new Handler(Looper.getMainLooper()).postDelayed(new ConnectTask(this, i, 0), 1000L);
        }
    }

    public final void scheduleRetry() {
        ServiceConfig config = this.serviceConfig;
        if (config != null) {
            int i = config.sessionId;
            new Handler(Looper.getMainLooper()).postDelayed(new ConnectTask(this, i, 1), 1000L);
        }
    }

    /**
     * vpnThread is cleared first so onStateChanged ignores later events, then the tunnel receiver
     * is released. Unless keepRunning is set, the service leaves the foreground, removing its
     * notification, stops itself and runs handleDisconnect.
     */
    public final void shutdown() {
        synchronized (this.stateLock) {
            this.vpnThread = null;
        }
        closeTunnel();
        if (!this.keepRunning) {
            stopForeground(true);
            stopSelf();
            handleDisconnect();
        }
    }

    /**
     * Builds and posts the ongoing notification with id 6, the same id startForeground uses, so it
     * replaces the foreground notification. The small icon is the key drawable only for
     * LEVEL_CONNECTED; the large icon is the server's country flag. Connected and paused levels
     * also get a stop action whose PendingIntent targets this service with the action
     * onStartCommand maps to disconnect.
     */
    public final void showNotification(ConnectionLevel connectionLevel, long duration) {
        StringDecryptor.decrypt(5912013024992914010L);
        int i = NotificationHelper.pendingIntentFlags;
        Server server = this.activeServer;
        // With neither server set, the UninitializedPropertyAccessException propagates to the
        // caller, such as connect or onStateChanged.
        if (server == null && (server = this.defaultServer) == null) {
            throw new UninitializedPropertyAccessException(StringDecryptor.decrypt(5912013132367096410L));
        }
        u_2 builder = new u_2(this, StringDecryptor.decrypt(5912013480259447386L));
        builder.d(NotificationHelper.getStateText(this, connectionLevel, server));
        builder.c(NotificationHelper.getNotificationText(this, connectionLevel, server, duration));
        ConnectionLevel connectionLevel2 = ConnectionLevel.LEVEL_CONNECTED;
        int i2 = connectionLevel == connectionLevel2 ? R.drawable.ic_baseline_vpn_key_24 : R.drawable.ic_baseline_notifications_24;
        Notification notification = builder.s;
        notification.icon = i2;
        builder.e(8, true);
        builder.e(2, true);
        Resources resources = getResources();
        int flagRes = CountryFlags.getFlagResource(this, server.getCountryCode());
        // 0 means no flag resource was found for the country code, so a fixed fallback drawable is
        // used instead.
        if (flagRes == 0) {
            flagRes = 2131165401;
        }
        builder.f(BitmapFactory.decodeResource(resources, flagRes));
        builder.g = PendingIntent.getActivity(this, zeroCode, new Intent(this, MainActivity.class), NotificationHelper.pendingIntentFlags);
        boolean paused = connectionLevel == ConnectionLevel.LEVEL_PAUSED;
        if (connectionLevel == connectionLevel2 || paused) {
            String string = getString(R.string.disconnect);
            Intent intent = new Intent(this, VPNService.class);
            intent.setAction(StringDecryptor.decrypt(5912013424424872538L));
            PendingIntent service = PendingIntent.getService(this, 7, intent, NotificationHelper.pendingIntentFlags);
            IconCompat iconCompat = IconCompat.createWithResource(null, "", R.drawable.ic_baseline_stop_24);
            Bundle bundle = new Bundle();
            CharSequence title = u_2.b(string);
            ArrayList dataOnlyInputs = new ArrayList();
            ArrayList remoteInputs = new ArrayList();
            // Both input lists are always empty here, so both arrays are passed as null.
            Q_2[] dataOnlyInputArray = dataOnlyInputs.isEmpty() ? null : (Q_2[]) dataOnlyInputs.toArray(new Q_2[dataOnlyInputs.size()]);
            Q_2[] remoteInputArray = remoteInputs.isEmpty() ? null : (Q_2[]) remoteInputs.toArray(new Q_2[remoteInputs.size()]);
            o_2 action = new o_2(iconCompat, title, service, bundle, remoteInputArray, dataOnlyInputArray, true, 0, true, false, false);
            StringDecryptor.decrypt(5912013523209120346L);
            builder.b.add(action);
        }
        Notification built = builder.a();
        new J_2(this).c(6, built);
        StringDecryptor.decrypt(5912013338525526618L);
    }

    /**
     * Arms the connect timer with the stored seconds value times 1000, e.g. the default 8 gives
     * 8000, then launches server selection on the Default dispatcher; the Job is kept so
     * disconnect and handleDisconnect can cancel it.
     */
    public final void startConnectJob() {
        ServiceTimerStopper timerByLazy = getTimer();
        timerByLazy.start(PrefsHelper.getPreferences().getInt(StringDecryptor.decrypt(5912029835494910554L), 8) * 1000);
        this.connectJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectServerCoroutine(this, null));
    }

    /**
     * Stops any process, then interrupts the worker thread and sleeps one second while still
     * holding stateLock, so shutdown cannot clear vpnThread during that wait.
     */
    public final void stopOldProcess() {
        d_2.a.a("Stopping old VPN process", new Object[0]);
        VpnProcess vpnProcess = this.vpnProcess;
        if (vpnProcess != null) {
            vpnProcess.stop();
        }
        synchronized (this.stateLock) {
            Thread thread = this.vpnThread;
            if (thread != null) {
                thread.interrupt();
                try { Thread.sleep(1000L); } catch (InterruptedException e) { }
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        NetworkRequest build = new NetworkRequest.Builder().addTransportType(4).removeCapability(15).build();
        // The callback is kept in a field so onDestroy can unregister the same object.
        this.networkCallback = new D4_2(this, 3);
        ((ConnectivityManager) getSystemService("connectivity")).registerNetworkCallback(build, this.networkCallback);
    }

    @Override
    public final void onDestroy() {
        // vpnProcess.stop is called only while vpnThread is set, checked under stateLock; then the
        // receiver and network callback are released and this listener is removed from
        // StatusTracker.
        synchronized (this.stateLock) {
            if (this.vpnThread != null) {
                this.vpnProcess.stop();
            }
        }
        closeTunnel();
        if (this.networkCallback != null) {
            ((ConnectivityManager) getSystemService("connectivity")).unregisterNetworkCallback(this.networkCallback);
        }
        StatusTracker.removeStateListener(this);
    }

    @Override
    public final void onRevoke() {
        d_2.a.d("VPN permission revoked by OS (e.g. other VPN program started), stopping VPN", new Object[0]);
        // The process is stopped before shutdown, which then clears vpnThread and, unless
        // keepRunning is set, stops the service.
        this.vpnProcess.stop();
        shutdown();
    }

    @Override
    public final void onStateChanged(String state, ConnectionLevel connectionLevel) {
        // Events arriving after shutdown cleared vpnThread are dropped, notification updates
        // included.
        if (this.vpnThread == null) {
            return;
        }
        // Branches on enum ordinals, so reordering ConnectionLevel's constants changes which
        // states take these paths.
        int ordinal = connectionLevel.ordinal();
        // Ordinal 1 ends retry mode, stops the connect timer, schedules the mode-1 check and, for
        // non-premium users, starts the free-time countdown; a null activeServer or a duration of
        // 0 skips the countdown.
        if (ordinal == 1) {
            this.reconnecting = false;
            ServiceTimerStopper timerByLazy = getTimer();
            timerByLazy.handler.removeMessages(1);
            timerByLazy.cancelled = true;
            this.retryAttempts = 0;
            scheduleRetry();
            int freeDuration = this.activeServer != null ? this.activeServer.getFreeConnectDuration() : 0;
            // the free-time limit only applies to non-premium users
            if (!BillingManager.instance.getStatus().premium && freeDuration != 0) {
                this.reconnectTimer.start(freeDuration);
            }
        } else if (ordinal == 6) {
            handleDisconnect();
            return;
        }
        showNotification(connectionLevel, zeroCode);
    }

    @Override
    public final int onStartCommand(Intent intent, int startFlags, int startId) {
        // A null intent returns 2 without starting anything.
        if (intent == null) {
            return 2;
        }
        // lastStartId comes from an intent extra, defaulting to -1, not from the startId argument.
        this.lastStartId = intent.getIntExtra(StringDecryptor.decrypt(5912014390792514138L), -1);
        String action = intent.getAction();
        if (action != null) {
            int match = -1;
            if (action.equals(StringDecryptor.decrypt(5912012698575399514L))) {
                match = 0;
            } else if (action.equals(StringDecryptor.decrypt(5912014446627088986L))) {
                match = 1;
            } else if (action.equals(StringDecryptor.decrypt(5912013424424872538L))) {
                match = 2;
            }
            // The first two recognised actions return at once without starting a connection and
            // the third disconnects; any other or missing action falls through to a foreground
            // start.
            if (match == 0) {
                return 3;
            }
            if (match == 1) {
                return 1;
            }
            if (match == 2) {
                disconnect();
                return 2;
            }
        }
        // Builds a preparing-state notification with no server, since none is chosen yet, posts it
        // with id 6 and makes the service foreground with it before the connect job starts.
        int flags = NotificationHelper.pendingIntentFlags;
        ConnectionLevel level = ConnectionLevel.LEVEL_PREPARING;
        u_2 builder = new u_2(this, StringDecryptor.decrypt(5912012470942132826L));
        builder.d(NotificationHelper.getStateText(this, level, null));
        builder.c(NotificationHelper.getNotificationText(this, level, null, 0L));
        builder.s.icon = R.drawable.ic_baseline_notifications_24;
        builder.e(8, true);
        builder.e(2, true);
        builder.f(BitmapFactory.decodeResource(getResources(), 0));
        builder.g = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), NotificationHelper.pendingIntentFlags);
        Notification notification = builder.a();
        new J_2(this).c(6, notification);
        StringDecryptor.decrypt(5912012878964025946L);
        startForeground(6, notification);
        StatusTracker.lastLevel = level;
        startConnectJob();
        return 1;
    }
}
