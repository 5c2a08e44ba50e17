// Stand-in for the UMP consent SDK's internal form-view provider (compile-only: the form makes its own view).
package consentsdk;

import java.util.function.Supplier;

import providers.InstanceProvider;

public final class FormViewProvider implements Supplier<Object> {
    public FormViewProvider(InstanceProvider application, CachedProvider webView, CachedProvider info,
            ConsentEvents events, DelegateProvider form, CachedProvider worker) {
    }

    @Override
    public Object get() {
        return null;
    }
}
