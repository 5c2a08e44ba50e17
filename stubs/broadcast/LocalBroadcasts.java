// Stand-in for androidx LocalBroadcastManager (not on the class path): a small in-process registry;
// MainActivity adds and removes its entries itself, sendBroadcast delivers on the main thread.
package broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcasts {
    private static LocalBroadcasts instance;
    public final Context context;
    public final HashMap receivers = new HashMap();
    public final HashMap actions = new HashMap();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LocalBroadcasts(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcasts getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcasts(context.getApplicationContext());
        }
        return instance;
    }

    public final boolean sendBroadcast(Intent intent) {
        ArrayList matched = new ArrayList();
        synchronized (receivers) {
            ArrayList entries = (ArrayList) actions.get(intent.getAction());
            if (entries != null) {
                for (Object o : entries) {
                    ReceiverEntry entry = (ReceiverEntry) o;
                    // Only the action decides the match here, since type, scheme, data and
                    // categories are passed as null; androidx LocalBroadcastManager also matches
                    // the intent's type, data, scheme and categories.
                    if (entry.filter.match(intent.getAction(), null, null, null, null, "LocalBroadcasts") >= 0) {
                        matched.add(entry);
                    }
                }
            }
        }
        for (Object o : matched) {
            ReceiverEntry entry = (ReceiverEntry) o;
            handler.post(() -> {
                if (!entry.dead) {
                    entry.receiver.onReceive(context, intent);
                }
            });
        }
        return !matched.isEmpty();
    }
}
