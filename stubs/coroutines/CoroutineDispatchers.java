// Adapter: readable alias of kotlinx.coroutines.Dispatchers (io, main), hands on to them.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
}
