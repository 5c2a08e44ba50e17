package app.servers;

import android.database.Cursor;

import com.brilelin.ovpn.data.models.Notification;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import database.SqlQuery;
import util.DbUtils;

/**
 * Runs a notifications query: type 0 maps every row to a {@link Notification}, in the query's
 * order; type 1 reads a number (a count) from the first column of the first row, 0 without a row.
 */
public class NotificationsQuery implements Callable {
    public final NotificationDao dao;
    public final SqlQuery statement;
    public final int queryType;

    public NotificationsQuery(NotificationDao dao, SqlQuery statement, int queryType) {
        this.dao = dao;
        this.statement = statement;
        this.queryType = queryType;
    }

    @Override
    public final Object call() {
        Cursor cursor = DbUtils.query(this.dao.database, this.statement);
        try {
            if (this.queryType == 1) {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
            ArrayList<Notification> list = new ArrayList<>(cursor.getCount());
            int id = cursor.getColumnIndexOrThrow("id");
            int title = cursor.getColumnIndexOrThrow("title");
            int body = cursor.getColumnIndexOrThrow("body");
            int receiveTime = cursor.getColumnIndexOrThrow("receiveTime");
            int read = cursor.getColumnIndexOrThrow("read");
            while (cursor.moveToNext()) {
                list.add(new Notification(cursor.getInt(id), cursor.getString(title), cursor.getString(body),
                        cursor.getLong(receiveTime), cursor.getInt(read) != 0));
            }
            return list;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
