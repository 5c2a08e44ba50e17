// Stand-in for the UMP consent SDK's internal consent-form provider: makes a form for the app.
package formproviders;

import android.app.Application;

import java.util.function.Supplier;

import app.task.ConsentFormHandle;
import consentsdk.CachedProvider;
import consentsdk.ConsentComponent;
import consentsdk.FormEventsProvider;
import providers.InstanceProvider;

public final class FormProvider implements Supplier<Object> {
    public final InstanceProvider application;

    public FormProvider(InstanceProvider application, CachedProvider webViews, CachedProvider webView,
            CachedProvider worker, InstanceProvider config, FormEventsProvider events) {
        this.application = application;
    }

    @Override
    public Object get() {
        Application app = (Application) application.get();
        return new ConsentFormHandle(app, ConsentComponent.from(app));
    }
}
