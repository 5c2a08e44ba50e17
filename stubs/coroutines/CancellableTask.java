// Adapter: readable alias of kotlinx.coroutines.CancellableContinuationImpl (mode, delegate), extends it.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableTask extends CancellableContinuationImpl {
    public final CoroutineContext context;

    public CancellableTask(int resumeMode, Continuation delegate) {
        // Arguments arrive as (mode, delegate); the library constructor takes (delegate, mode).
        super(delegate, resumeMode);
        this.context = getContext();
    }
}
