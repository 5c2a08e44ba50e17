// Stand-in for the UMP consent SDK's internal form-events provider (compile-only).
package consentsdk;

import java.util.function.Supplier;

public final class FormEventsProvider implements Supplier<Object> {
    public FormEventsProvider(CachedProvider webView, FormViewProvider views) {
    }

    @Override
    public Object get() {
        return null;
    }
}
