// Adapter: Play's AppUpdateManager (getAppUpdateInfo, startUpdateFlowForResult), hands on to it.
package app.update;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import activityresult.RegisteredLauncher;
import app.tasks.TaskResult;
import sources.TaskSource;

public final class UpdateManager implements TaskSource {
    public final AppUpdateManager manager;

    public UpdateManager(AppUpdateManager manager) {
        this.manager = manager;
    }

    public final TaskResult getUpdateInfo() {
        return new TaskResult(manager.getAppUpdateInfo().continueWith(t -> new UpdateInfo(manager, (AppUpdateInfo) t.getResult())));
    }

    @Override
    public final TaskResult fetch() {
        return getUpdateInfo();
    }

    public static boolean startUpdateFlow(UpdateInfo info, RegisteredLauncher launcher, UpdateOptions options) {
        return info.manager.startUpdateFlowForResult(info.info, (ActivityResultLauncher) launcher.launcher, options.options);
    }
}
