package app.consent;

import app.task.ConsentInfo;
import functions.Function0;
import ui.BaseActivity;

/**
 * Holder that bundles consent info, manager, activity and completion callback. All fields are
 * final.
 */
public final class AdComponents {
    public final ConsentInfo context;
    public final ConsentManager adManager;
    public final BaseActivity adConfig;
    public final Function0 onComplete;

    public AdComponents(ConsentInfo context, ConsentManager adManager, BaseActivity adConfig, Function0 onComplete) {
        this.context = context;
        this.adManager = adManager;
        this.adConfig = adConfig;
        this.onComplete = onComplete;
    }
}
