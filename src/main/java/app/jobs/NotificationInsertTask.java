package app.jobs;

import java.util.List;
import java.util.concurrent.Callable;

import app.servers.NotificationDao;
import app.servers.ServerDao;
import database.Database;

/**
 * One insert run in a transaction: kind 6 stores a notification (on a NotificationDao) and returns
 * its row id; kind 7 stores a list of servers (on a ServerDao), replacing rows with the same id.
 */
public final class NotificationInsertTask implements Callable {
    public final int kind;
    public final Object dao;
    public final Object value;
    public final boolean flag;

    public NotificationInsertTask(int kind, Object dao, Object value, boolean flag) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        Database database = this.kind == 6 ? ((NotificationDao) this.dao).database : ((ServerDao) this.dao).database;
        database.beginTransaction();
        try {
            Object result;
            if (this.kind == 6) {
                result = ((NotificationDao) this.dao).adapter.insertAndReturnId(this.value);
            } else {
                ((ServerDao) this.dao).adapter.insert((List) this.value);
                result = kotlin.Unit.INSTANCE;
            }
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
