// Stand-in for the UMP consent SDK's loaded consent form as the app's callbacks name it.
package app.task;

import android.app.Application;

import consentsdk.ConsentComponent;
import consentsdk.ConsentWebForm;

public final class ConsentFormHandle extends ConsentWebForm {
    public ConsentFormHandle(Application application, ConsentComponent component) {
        super(application, component);
    }
}
