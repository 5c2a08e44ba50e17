// Adapter: minified name of androidx.room.util.CursorUtil, hands on to it.
package android.support.v4.media.session;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import consentsdk.ConsentComponent;
import consentsdk.ConsentInfo;

public final class b_2 {
    public static int j(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    // Also the UMP consent SDK's accessor of the app's consent information (stand-in).
    public static ConsentInfo k(android.content.Context context) {
        return ConsentComponent.from(context).info;
    }
}
