// Stand-in for a Google Analytics measurement internal class: the base of its components (compile-only).
package components;

import measurement.Logger;
import measurement.PreferencesStore;

public class BaseComponent {
    public Object host;
    public boolean initialized;

    public void onInitialize() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public Logger getLogger() {
        return null;
    }

    public PreferencesStore getPreferencesStore() {
        return null;
    }
}
