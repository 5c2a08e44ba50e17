// Stand-in for a library launcher helper: starts the app's own launch screen from a context.
package launchers;

import android.content.Context;
import android.content.Intent;

public final class ContextLauncher {
    public static void launch(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
