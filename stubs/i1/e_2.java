// Adapter: minified name of kotlin.ResultKt (r = throwOnFailure), hands on to it.
package i1;

import kotlin.ResultKt;

public final class e_2 {
    public static void r(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
