// Adapter: readable alias of kotlin.jvm.functions.Function1 (its minified form's h hands on to invoke), extends it.
package app.callables;

import y7.l_2;

public interface UnaryFunction extends l_2 {
    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
