// Stand-in for a Kotlin coroutine intrinsic (intercepted continuation) as library code names it (compile-only).
package resumption;

import kotlin.coroutines.Continuation;

public final class Resumers {
    public static Target intercept(Continuation continuation) {
        return null;
    }

    public interface Target {
        void resume(Object result);
    }
}
