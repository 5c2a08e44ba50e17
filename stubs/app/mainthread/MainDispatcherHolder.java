// Adapter: readable alias of kotlinx.coroutines.Dispatchers.Main, hands on to it.
package app.mainthread;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();
}
