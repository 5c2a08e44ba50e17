// Adapter: minified name of androidx.room.RoomOpenHelper.
package F2;

import androidx.room.RoomOpenHelper;

import I0.e_2;

public final class q_2 extends RoomOpenHelper {
    public q_2(e_2 configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}
