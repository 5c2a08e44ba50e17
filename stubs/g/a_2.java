// Adapter: minified name of androidx.activity.result.ActivityResult (y = result code, z = data).
package g;

import android.content.Intent;

public final class a_2 {
    public final int y;
    public final Intent z;

    public a_2(int resultCode, Intent data) {
        y = resultCode;
        z = data;
    }
}
