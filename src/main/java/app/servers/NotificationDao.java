/*
 * Holds the database and the write helpers built on it: a notification inserter (kind 0), a
 * mark-all-read statement (kind 0) and a delete-by-id statement (kind 1).
 */
package app.servers;

import database.Database;

public final class NotificationDao {
    public final Database database;
    public final ServerAdapter adapter;
    public final ServerSharedStatement markAllRead;
    public final ServerSharedStatement deleteById;

    public NotificationDao(Database database) {
        this.database = database;
        this.adapter = new ServerAdapter(database, 0);
        this.markAllRead = new ServerSharedStatement(database, 0);
        this.deleteById = new ServerSharedStatement(database, 1);
    }
}
