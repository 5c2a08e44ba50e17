/*
 * Continuation used by VpnConnector.prepare: on resumption it stores the result, sets the sign bit
 * of label and calls prepare again with itself, so the suspended call picks up where it stopped.
 */
package app.consent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VpnConnector owner;

    public StateContinuation(VpnConnector connector, Continuation continuation) {
        super(continuation);
        this.owner = connector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 marks the continuation as resumed; the coroutine state machine in prepare
        // reads label to find its step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepare(null, this);
    }
}
