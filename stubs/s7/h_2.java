// Adapter: minified name of kotlin.coroutines.jvm.internal.SuspendLambda; i = create, l = invokeSuspend.
package s7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation i(Object value, Continuation completion);

    public abstract Object l(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return i(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
