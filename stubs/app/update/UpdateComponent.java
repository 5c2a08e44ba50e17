// Stand-in for the app-update library's component: its provider hands out the offline FakeAppUpdateManager
// (no Play Store here).
package app.update;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.util.function.Supplier;

public final class UpdateComponent {
    public final Supplier<UpdateManager> managerProvider;

    public UpdateComponent(UpdateModule module) {
        UpdateManager manager = new UpdateManager(new FakeAppUpdateManager(module.context));
        managerProvider = () -> manager;
    }
}
