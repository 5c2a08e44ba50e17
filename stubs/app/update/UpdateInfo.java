// Adapter: Play's AppUpdateInfo (availability = updateAvailability; intentFor is non-null when the options are allowed).
package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * intentFor returns the options object itself where AppUpdateInfo would give a PendingIntent.
 */
public final class UpdateInfo {
    public final AppUpdateManager manager;
    public final AppUpdateInfo info;
    public final int availability;

    public UpdateInfo(AppUpdateManager manager, AppUpdateInfo info) {
        this.manager = manager;
        this.info = info;
        this.availability = info.updateAvailability();
    }

    public final Object intentFor(UpdateOptions options) {
        return info.isUpdateTypeAllowed(options.options) ? options : null;
    }
}
