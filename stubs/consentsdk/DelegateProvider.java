// Stand-in for the UMP consent SDK's internal delegating provider (set once).
package consentsdk;

import java.util.function.Supplier;

public final class DelegateProvider implements Supplier<Object> {
    public Supplier<?> delegate;

    public DelegateProvider() {
    }

    public DelegateProvider(Supplier<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
