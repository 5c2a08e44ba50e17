/*
 * Runs once at process start. It records the instance and layout mode, applies the stored theme,
 * and registers notification channels on Android 8 and later. It then initializes WorkManager and
 * schedules a daily clean job.
 */
package com.brilelin.ovpn;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.consent.PrefsHelper;
import app.consent.ThemeMode;
import com.brilelin.ovpn.custom.CleanWorker;
import com.sogpt.pixvpn.R;

import java.util.concurrent.TimeUnit;

import strings.StringDecryptor;

/**
 * Sets up what the screens need: the preferences' context, the stored theme, the notification
 * channels the app posts to, and WorkManager with the daily cache clean.
 */
public final class Application extends android.app.Application {
    public static Application instance;
    public static boolean isTwoPane;
    /**
     * The server list starts out shown only in the two-pane layout.
     */
    public static boolean showServerList;
    public static boolean infoClosed;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        isTwoPane = getResources().getBoolean(R.bool.two_pane);
        showServerList = isTwoPane;
        ThemeMode.applyTheme(PrefsHelper.getPreferences().getString(StringDecryptor.decrypt(5912029642221382234L), "default"));
        // Notification channels exist only from API 26 on; older versions post without them.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            String name = getString(R.string.vpn_status_channel);
            // The service's channels, under the ids the service posts to.
            manager.createNotificationChannel(new NotificationChannel(StringDecryptor.decrypt(5912013480259447386L), name, NotificationManager.IMPORTANCE_LOW));
            manager.createNotificationChannel(new NotificationChannel(StringDecryptor.decrypt(5912012470942132826L), name, NotificationManager.IMPORTANCE_LOW));
            manager.createNotificationChannel(new NotificationChannel("persistent_notif", getString(R.string.persistent_notif_title), NotificationManager.IMPORTANCE_LOW));
        }
        // WorkManager is initialized here with a default configuration, before getInstance is
        // called on the next line.
        WorkManager.initialize(this, new Configuration.Builder().build());
        // KEEP leaves an already-scheduled job with this unique name untouched, so each app start
        // does not restart the one-day period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("CleanWorker", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(CleanWorker.class, 1, TimeUnit.DAYS).build());
    }
}
