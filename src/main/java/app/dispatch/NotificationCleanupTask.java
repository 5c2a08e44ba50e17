/*
 * Runs one shared write statement inside a transaction and returns the affected row count as an
 * Integer. The kind decides which DAO, and so which database and statement, gets used.
 */
package app.dispatch;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.servers.NotificationDao;
import app.servers.ServerDao;
import database.Database;

/**
 * One write statement run in a transaction: kind 4 marks every notification read (on a
 * NotificationDao), kind 5 deletes every server (on a ServerDao). Returns the rows changed.
 */
public final class NotificationCleanupTask implements Callable {
    public final Object dao;
    public final int kind;

    public NotificationCleanupTask(Object dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Database database;
        SharedSQLiteStatement shared;
        // Any kind other than 4 takes the ServerDao branch. The dao must match the kind, or the
        // cast throws ClassCastException.
        if (this.kind == 4) {
            NotificationDao notificationDao = (NotificationDao) this.dao;
            database = notificationDao.database;
            shared = notificationDao.markAllRead;
        } else {
            ServerDao serverDao = (ServerDao) this.dao;
            database = serverDao.database;
            shared = serverDao.sharedStatement;
        }
        // acquire hands out the DAO's reusable compiled statement. The outer finally always
        // releases it, even when the transaction fails.
        SupportSQLiteStatement statement = shared.acquire();
        try {
            database.beginTransaction();
            try {
                int changed = statement.executeUpdateDelete();
                // Marks the transaction successful only after the update returns. If
                // executeUpdateDelete throws, endTransaction rolls back, and a count of 3 rows
                // cleared would never be committed.
                database.setTransactionSuccessful();
                // The int row count is boxed to an Integer to fit Callable's Object result.
                return changed;
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }
}
