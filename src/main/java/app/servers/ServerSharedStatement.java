package app.servers;

import androidx.room.SharedSQLiteStatement;

import database.Database;

/**
 * The reusable write statements: kind 0 marks every notification read, kind 1 deletes one
 * notification by id, kind 2 deletes every server.
 */
public final class ServerSharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public ServerSharedStatement(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE notifications SET read = 1";
            case 1:
                return "DELETE FROM notifications WHERE id = ?";
            default:
                return "DELETE FROM servers";
        }
    }
}
