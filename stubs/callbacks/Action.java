// Adapter: readable alias of kotlin.jvm.functions.Function0 (a no-argument callback), extends it.
package callbacks;

import functions.Function0;

public interface Action extends Function0 {
}
