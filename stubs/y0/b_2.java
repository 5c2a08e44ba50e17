// Adapter: minified LocalBroadcastManager (a = getInstance, b = sendBroadcast): the same registry as broadcast.LocalBroadcasts.
package y0;

import android.content.Context;
import android.content.Intent;

import broadcast.LocalBroadcasts;

public final class b_2 {
    public final LocalBroadcasts broadcasts;

    private b_2(LocalBroadcasts broadcasts) {
        this.broadcasts = broadcasts;
    }

    public static b_2 a(Context context) {
        return new b_2(LocalBroadcasts.getInstance(context));
    }

    public final boolean b(Intent intent) {
        return broadcasts.sendBroadcast(intent);
    }
}
