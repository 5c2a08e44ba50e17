// Adapter: readable alias of kotlin.Lazy, extends it.
package app.util;

import kotlin.Lazy;

public interface LazyValue extends Lazy {
}
