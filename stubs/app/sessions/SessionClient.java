// Stand-in for Firebase Sessions' lifecycle client (compile only: nothing in the app starts it).
package app.sessions;

import android.os.Messenger;

import java.util.concurrent.LinkedBlockingDeque;

public final class SessionClient {
    public final LinkedBlockingDeque queue = new LinkedBlockingDeque();
    public Messenger messenger;
    public Object coroutineContext;
}
