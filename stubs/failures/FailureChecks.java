// Adapter: readable alias of kotlin.ResultKt.throwOnFailure, hands on to it.
package failures;

import kotlin.ResultKt;

public final class FailureChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
