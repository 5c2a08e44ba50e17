// Adapter: minified name of kotlin.Lazy (a = getValue), hands on to the real lazy value.
package m7;

import core.LazyValue;

import kotlin.Lazy;

public final class g_2 extends LazyValue {
    public g_2(Lazy lazy) {
        super(lazy);
    }

    public Object a() {
        return getValue();
    }
}
