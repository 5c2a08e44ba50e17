/*
 * Provides MainActivity with a no-argument function whose behaviour is chosen by kind. Kind 0
 * returns the UpdateManager from a process-wide UpdateComponent. Kind 1 gets that manager through
 * the activity's taskSource, asks it for update info and registers a main-executor listener that
 * passes the result to ThemeColorLambda kind 0. Any other kind records the request in PrefsHelper
 * and then launches the activity's permission launcher.
 */
package app.vpn.main;

import app.base.BaseActivity;
import app.consent.PrefsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecryptor;
import app.tasks.MainExecutors;
import app.tasks.TaskResult;
import app.update.UpdateComponent;
import app.update.UpdateManager;
import app.update.UpdateManagerFactory;
import app.update.UpdateModule;

import com.brilelin.ovpn.activities.MainActivity;

public final class MainActivityInitTask extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity this$0;

    public MainActivityInitTask(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.this$0 = activity;
    }

    @Override // Function0
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    BaseActivity baseActivity = this.this$0;
                    UpdateComponent component;
                    // The shared update component is created once, lazily
                    synchronized (UpdateManagerFactory.class) {
                        if (UpdateManagerFactory.instance == null) {
                            // The component is stored in a static field, so it is built from the
                            // application context, which outlives any single activity.
                            UpdateModule module = new UpdateModule(baseActivity.getApplicationContext(), false);
                            UpdateManagerFactory.instance = new UpdateComponent(module);
                        }
                        component = UpdateManagerFactory.instance;
                    }
                    return (UpdateManager) component.managerProvider.get();
                }
            case 1:
                {
                    int defaultFlag = MainActivity.STABLE;
                    MainActivity activity = this.this$0;
                    TaskResult task = ((UpdateManager) activity.taskSource.getValue()).getUpdateInfo();
                    ThemeColorLambda onUpdateInfo = new ThemeColorLambda(activity, 0);
                    // On success the update info reaches ThemeColorLambda, which starts the update
                    // flow only when availability is 2 and an intent exists for default options.
                    CallbackForwarder listener = new CallbackForwarder(onUpdateInfo, 1);
                    task.getClass();
                    task.addListener(MainExecutors.MAIN, listener);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PrefsHelper.INSTANCE.getClass();
                    // The flag is stored before launching, so it is already set by the time the
                    // permission result comes back.
                    PrefsHelper.setRequested(true);
                    this.this$0.permissionLauncher.launch(StringDecryptor.decrypt(5911972978717846106L));
                    return Unit.INSTANCE;
                }
        }
    }
}
