// Adapter: the in-app update manager as MainActivity names it (fetch = getAppUpdateInfo).
package sources;

import tasks.PendingTask;

public interface TaskSource {
    PendingTask fetch();
}
