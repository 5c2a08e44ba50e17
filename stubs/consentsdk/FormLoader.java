// Stand-in for the UMP consent SDK's internal form loader: the form config the last update made
// available, and the cached form.
package consentsdk;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormLoader {
    public final AtomicReference<FormConfig> availableForm = new AtomicReference<>();
    public final AtomicReference<Object> cachedForm = new AtomicReference<>();
    public Supplier<?> factoryProvider;
}
