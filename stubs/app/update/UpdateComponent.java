// Stand-in for the app-update library's component: its provider hands out the offline FakeAppUpdateManager
// (no Play Store here).
package app.update;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import javax.inject.Provider;

public final class UpdateComponent {
    public final Provider managerProvider;

    public UpdateComponent(UpdateModule module) {
        UpdateManager manager = new UpdateManager(new FakeAppUpdateManager(module.context));
        managerProvider = () -> manager;
    }
}
