// Adapter: readable alias of kotlinx.coroutines.Dispatchers (DEFAULT, IO), hands on to them.
package app.concurrent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Dispatch {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
