/*
 * Looks up one row of the servers table by id. loadServerById binds the id into a SELECT and wraps
 * it in a ServerQuery of type 1, which yields the first matching Server or null. It then hands
 * that query, a new CancellationSignal and the caller's Continuation to QueryRunner.execute.
 */
package app.servers;

import android.os.CancellationSignal;

import database.Database;
import database.QueryRunner;
import database.SqlQuery;

import kotlin.coroutines.Continuation;

public final class ServerDao {
    public final Database database;
    public final ServerAdapter adapter;
    public final ServerSharedStatement sharedStatement;

    public ServerDao(Database database) {
        this.database = database;
        this.adapter = new ServerAdapter(database, 1);
        this.sharedStatement = new ServerSharedStatement(database, 2);
    }

    public final Object loadServerById(int id, Continuation callback) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM servers WHERE id = ?");
        query.bind(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        ServerQuery serverQuery = new ServerQuery(this, query, 1);
        return QueryRunner.execute(this.database, cancellationSignal, serverQuery, callback);
    }
}
