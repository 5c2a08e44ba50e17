// Adapter: truncated name of kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame), extends it.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
