/*
 * Room's open-helper delegate for schema version 1. It creates and drops the two tables and, on
 * open, compares each table's column names with the lists the queries expect. Room calls
 * createAllTables for a new file, onValidateSchema to accept or reject an existing one, and onOpen
 * once the database is usable.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import I0.p_2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Creates the servers and notifications tables and checks, on open, that they hold the columns the
 * queries read.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * These arrays must list the same columns as the CREATE TABLE statements, because validation
     * compares against the arrays, not the SQL.
     */
    private static final String[] SERVER_COLUMNS = {"id", "countryCode", "order", "freeConnectDuration", "ip", "port",
            "username", "password", "city", "connectedDevices", "useFile", "protocol", "isFree", "ping"};
    private static final String[] NOTIFICATION_COLUMNS = {"id", "title", "body", "receiveTime", "read"};

    public final p_2 database;

    public SchemaCallback(p_2 database) {
        // This version number is the schema version Room checks the database file against.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, "
                + "`order` INTEGER NOT NULL, `freeConnectDuration` INTEGER NOT NULL, `ip` TEXT NOT NULL, "
                + "`port` INTEGER NOT NULL, `username` TEXT, `password` TEXT, `city` TEXT, "
                + "`connectedDevices` INTEGER NOT NULL, `useFile` INTEGER NOT NULL, `protocol` TEXT NOT NULL, "
                + "`isFree` INTEGER NOT NULL, `ping` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT gives a new id to an insert with a NULL id, which is what the notification
        // insert binds for id 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`title` TEXT NOT NULL, `body` TEXT NOT NULL, `receiveTime` INTEGER NOT NULL, `read` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `servers`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String table : new String[] {"servers", "notifications"}) {
            String[] expected = table.equals("servers") ? SERVER_COLUMNS : NOTIFICATION_COLUMNS;
            Set<String> found = new HashSet<>();
            try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
                while (cursor.moveToNext()) {
                    found.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
            // Only column names are compared, as sets, so order, types and nullability are not
            // checked. A missing or extra column still fails; for example, a notifications table
            // with an added column x is rejected.
            if (!found.equals(new HashSet<>(Arrays.asList(expected)))) {
                return new RoomOpenHelper.ValidationResult(false, table + " expected " + Arrays.toString(expected) + " found " + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
