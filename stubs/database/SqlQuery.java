// Adapter: readable alias of androidx.room.RoomSQLiteQuery (a pooled query with bind arguments).
package database;

import androidx.room.RoomSQLiteQuery;

public class SqlQuery {
    public final RoomSQLiteQuery query;

    protected SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void bind(int index, long value) {
        query.bindLong(index, value);
    }

    public final void release() {
        query.release();
    }
}
