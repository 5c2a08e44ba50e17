// Stand-in for the UMP consent SDK's consent form: loads at once; once shown, the user's answer
// (consent given) is stored, the dialog closes and the dismiss listener is told.
package consentsdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.task.ConsentFormHandle;
import consentform.DismissListener;
import consentform.LoadFailureListener;
import consentform.LoadSuccessListener;

/**
 * answer() always stores status 3, which ConsentInfo reads as OBTAINED. Clearing each listener
 * with getAndSet(null) means a second answer() neither unregisters again nor calls the dismiss
 * listener twice. load() works only when this object is a ConsentFormHandle.
 */
public class ConsentWebForm {
    public final Application application;
    public final FormWebView webView;
    public final AtomicBoolean shown = new AtomicBoolean();
    public boolean privacyOptions;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final AtomicReference<DismissListener> dismissListener = new AtomicReference<>();
    public final Holder activityHolder = new Holder();
    public Dialog dialog;

    public static final class Holder {
        public Activity activity;
    }

    public ConsentWebForm(Application application, ConsentComponent component) {
        this.application = application;
        this.webView = new FormWebView(application, component, this);
    }

    public void load(LoadSuccessListener onLoaded, LoadFailureListener onFailed) {
        onLoaded.onAdFailedToShow((ConsentFormHandle) this);
    }

    void answer() {
        ConsentInfo info = webView.component.info;
        info.storage.preferences.edit().putInt("consent_status", 3).apply();
        if (dialog != null) {
            dialog.dismiss();
        }
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        activityHolder.activity = null;
        DismissListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.handleResult(null);
        }
    }
}
