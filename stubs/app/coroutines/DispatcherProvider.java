// Adapter: readable alias of kotlinx.coroutines.Dispatchers.IO (the background dispatcher), hands on to it.
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
