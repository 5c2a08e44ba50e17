// Stand-in: minified ReviewInfo value (y = confirmation intent, z = no-op flag).
package f4;

import android.app.PendingIntent;

public final class b_2 extends a_2 {
    public final PendingIntent y;
    public final boolean z;

    public b_2(PendingIntent y, boolean z) {
        this.y = y;
        this.z = z;
    }
}
