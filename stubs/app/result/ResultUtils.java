// Adapter: readable alias of kotlin.ResultKt.throwOnFailure, hands on to it.
package app.result;

import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
