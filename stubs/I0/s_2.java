// Adapter: minified name of androidx.room.RoomSQLiteQuery.acquire.
package I0;

import androidx.room.RoomSQLiteQuery;

import database.SqlQuery;

public final class s_2 extends SqlQuery {
    private s_2(RoomSQLiteQuery query) {
        super(query);
    }

    public static s_2 a(int argCount, String sql) {
        return new s_2(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
