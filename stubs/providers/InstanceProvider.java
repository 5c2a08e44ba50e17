// Stand-in for the UMP consent SDK's internal provider of a fixed instance.
package providers;

import java.util.function.Supplier;

public final class InstanceProvider implements Supplier<Object> {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
