// Adapter: minified name of the main dispatcher holder (a = Dispatchers.Main), hands on to it.
package N7;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
