// Adapter: readable alias of androidx.room.util.DBUtil.query.
package util;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import database.Database;
import database.SqlQuery;

/**
 * Always passes maybeCopy false and no cancellation signal.
 */
public final class DbUtils {
    public static Cursor query(Database db, SqlQuery query) {
        return DBUtil.query(db, query.query, false, null);
    }
}
