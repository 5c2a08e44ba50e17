// Adapter: minified name of androidx FragmentActivity (r = getSupportFragmentManager, q = registerForActivityResult).
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import activityresult.RegisteredLauncher;
import activityresult.ResultLauncher;

/**
 * Each call to r wraps the manager in a new i0_2, so results are never the same object, unlike
 * getSupportFragmentManager.
 */
public abstract class L_2 extends AppCompatActivity {
    public final i0_2 r() {
        return new i0_2(getSupportFragmentManager());
    }

    public final ResultLauncher q(ActivityResultContract contract, ActivityResultCallback callback) {
        return new RegisteredLauncher(registerForActivityResult(contract, callback));
    }
}
