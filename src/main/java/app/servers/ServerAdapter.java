/*
 * Builds and binds the insert statements that Room's insertion adapter runs, with kind choosing
 * the table. Kind 0 writes a notification and any other kind writes a server. Both use INSERT OR
 * REPLACE, so a row with an existing id is overwritten rather than failing.
 */
package app.servers;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilelin.ovpn.data.models.Notification;
import com.brilelin.ovpn.data.models.Server;

import database.Database;

/**
 * Inserts rows: kind 0 a notification (a new id unless it has one), kind 1 a server, replacing the
 * row with the same id.
 */
public final class ServerAdapter extends EntityInsertionAdapter {
    /**
     * Only 0 selects the notifications insert; every other value selects the servers insert.
     */
    public final int kind;

    public ServerAdapter(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        if (this.kind == 0) {
            // nullif(?, 0) turns a bound id of 0 into NULL, so the AUTOINCREMENT id column assigns
            // a fresh id; any other id replaces that row.
            return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`body`,`receiveTime`,`read`) VALUES (nullif(?, 0),?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `servers` (`id`,`countryCode`,`order`,`freeConnectDuration`,`ip`,`port`,`username`,"
                + "`password`,`city`,`connectedDevices`,`useFile`,`protocol`,`isFree`,`ping`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        if (this.kind == 0) {
            Notification notification = (Notification) entity;
            statement.bindLong(1, notification.id);
            statement.bindString(2, notification.title);
            statement.bindString(3, notification.body);
            statement.bindLong(4, notification.receiveTime);
            statement.bindLong(5, notification.read ? 1 : 0);
            return;
        }
        // The server insert binds 14 values in the column order of the query above, so changing
        // one list means changing the other.
        Server server = (Server) entity;
        statement.bindLong(1, server.id);
        statement.bindString(2, server.countryCode);
        statement.bindLong(3, server.order);
        statement.bindLong(4, server.freeConnectDuration);
        statement.bindString(5, server.ip);
        statement.bindLong(6, server.port);
        // username, password and city may be null, so they go through bindText; the other strings
        // are bound directly.
        bindText(statement, 7, server.username);
        bindText(statement, 8, server.password);
        bindText(statement, 9, server.city);
        statement.bindLong(10, server.connectedDevices);
        statement.bindLong(11, server.useFile ? 1 : 0);
        statement.bindString(12, server.protocol);
        statement.bindLong(13, server.isFree ? 1 : 0);
        statement.bindLong(14, server.ping);
    }

    /**
     * Binds NULL for a null value and the text otherwise, matching the three nullable text columns
     * of the servers table.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
