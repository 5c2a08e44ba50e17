// Adapter: minified name of kotlin.jvm.functions.Function1 (h = invoke), extends it (via the readable alias).
package y7;

import app.functions.OneArgFunction;

public interface l_2 extends OneArgFunction {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
