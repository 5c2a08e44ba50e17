// Adapter: a registered androidx ActivityResultLauncher, handed on to.
package activityresult;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Launch only; androidx also offers unregister, getContract.
 */
public final class RegisteredLauncher extends ResultLauncher {
    public final ActivityResultLauncher launcher;

    public RegisteredLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input) {
        launcher.launch(input);
    }
}
