// Adapter: readable alias of kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted, hands on to it.
package intercept;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationUtils {
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
