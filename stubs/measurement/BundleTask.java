// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import android.os.Bundle;

public final class BundleTask implements Runnable {
    public BundleTask(ServiceClient client, AppInfo appInfo, Bundle params, int kind) {
    }

    @Override
    public void run() {
    }
}
