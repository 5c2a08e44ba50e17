// Adapter: minified name of androidx.lifecycle.LifecycleCoroutineScope, a CoroutineScope handing on to it.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class r_2 implements CoroutineScope {
    public final LifecycleCoroutineScope scope;

    public r_2(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
