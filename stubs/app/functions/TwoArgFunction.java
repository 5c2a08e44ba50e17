// Adapter: readable alias of kotlin.jvm.functions.Function2 (a suspend block's (scope, continuation) form), extends it.
package app.functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
