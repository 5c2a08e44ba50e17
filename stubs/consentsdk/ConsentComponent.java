// Stand-in for the UMP consent SDK's internal component graph: one per app, holding the consent
// information, its form loader and the worker that runs consent updates.
package consentsdk;

import android.app.Application;
import android.content.Context;

import providers.InstanceProvider;

/**
 * Built once per process from the first caller's application context; each later from() call
 * returns that same graph whatever context it passes.
 */
public final class ConsentComponent {
    private static ConsentComponent instance;
    public final InstanceProvider appFactory;
    public final ConsentInfo info;
    public final FormLoader formLoader = new FormLoader();
    public final CachedProvider formLoaderProvider;
    public final CachedProvider infoProvider;
    public final CachedProvider webViewProvider;
    public final CachedProvider worker;
    public final ConsentEvents eventSink = new ConsentEvents();

    private ConsentComponent(Application application) {
        appFactory = new InstanceProvider(application);
        info = new ConsentInfo(this, new ConsentStorage(application));
        formLoader.factoryProvider = new InstanceProvider(new FormFactory(this));
        formLoaderProvider = CachedProvider.of(new InstanceProvider(formLoader));
        infoProvider = CachedProvider.of(new InstanceProvider(info));
        webViewProvider = CachedProvider.of(new InstanceProvider(null));
        worker = CachedProvider.of(new InstanceProvider(null));
    }

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            instance = new ConsentComponent((Application) context.getApplicationContext());
        }
        return instance;
    }
}
