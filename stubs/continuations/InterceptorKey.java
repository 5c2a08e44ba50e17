// Adapter: readable alias of kotlin.coroutines.ContinuationInterceptor.Key, hands on to it.
package continuations;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class InterceptorKey {
    public static final CoroutineContext.Key KEY = ContinuationInterceptor.Key;
}
