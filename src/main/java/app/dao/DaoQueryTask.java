package app.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.servers.NotificationDao;
import database.SqlQuery;
import util.DbUtils;

/**
 * Runs a query whose first column of the first row is a number (a count); no row gives 0.
 */
public final class DaoQueryTask implements Callable {
    public final NotificationDao dao;
    public final SqlQuery statement;
    public final int queryType;

    public DaoQueryTask(NotificationDao dao, SqlQuery statement, int queryType) {
        this.dao = dao;
        this.statement = statement;
        this.queryType = queryType;
    }

    @Override
    public final Object call() {
        Cursor cursor = DbUtils.query(this.dao.database, this.statement);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
