// Adapter: readable alias of kotlinx.coroutines.Dispatchers.Default, hands on to it.
package app.concurrent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
}
