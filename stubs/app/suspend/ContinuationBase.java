// Adapter: readable alias of kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame), extends it.
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
