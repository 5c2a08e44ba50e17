// Adapter: minified name of androidx.room.InvalidationTracker.
package I0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;

public final class l_2 extends InvalidationTracker {
    public l_2(RoomDatabase database, Map shadowTables, Map viewTables, String... tables) {
        super(database, shadowTables, viewTables, tables);
    }
}
