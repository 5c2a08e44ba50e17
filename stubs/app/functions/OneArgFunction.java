// Adapter: readable alias of kotlin.jvm.functions.Function1, extends it.
package app.functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
