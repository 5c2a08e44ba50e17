/*
 * Turns rows of the servers table into Server objects. ServerDao builds a ServerQuery from itself,
 * an already bound SqlQuery and a type number. call() runs the statement through DbUtils.query,
 * takes one int per named column for the fourteen columns, and reads rows into Server instances,
 * setting ping after construction. queryType chooses between a single Server or null and an
 * ArrayList of every row. Each branch closes the cursor and releases the statement in a finally
 * block once the mapping has run.
 */
package app.servers;

import android.database.Cursor;

import com.brilelin.ovpn.data.models.Server;

import database.Database;
import database.SqlQuery;

import util.DbUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query on the servers table and maps the resulting rows to {@link Server} objects.
 */
public final class ServerQuery implements Callable {
    // Selects the result shape: case 2 returns a list, the others the first row or null.
    public final int queryType;
    /**
     * Supplies the database handed to DbUtils.query; only its database field is read here.
     */
    public final ServerDao dao;
    /**
     * Statement already bound by the caller, as ServerDao binds the id before building this
     * object; it is run as is and released at the end of call().
     */
    public final SqlQuery statement;

    /**
     * Only stores its arguments; no query runs until call(). The third argument becomes queryType,
     * and ServerDao passes 1 for its by-id lookup.
     */
    public ServerQuery(ServerDao serverDao, SqlQuery statement, int n) {
        this.queryType = n;
        this.dao = serverDao;
        this.statement = statement;
    }

    /**
     * Returns a Server or null for every queryType except 2, which returns an ArrayList of Server;
     * both shapes leave as Object, so the caller has to know which type it asked for.
     */
    @Override
    public final Object call() {
        // Dispatches on the value fixed at construction; every case returns or throws from inside
        // its own try, so no case falls through into the next.
        switch (this.queryType) {
            // Cases 0, 1 and 3 and the code after the switch all map at most the first row in the
            // same way; they differ only in the queryType value that selects them.
            case 0: {
                // This local starts out holding the database, is reassigned to the cursor and
                // finally to the result, while the separate cursor local keeps the handle that the
                // finally block closes.
                Object object = this.dao.database;
                SqlQuery query = this.statement;
                // Runs the bound statement against the DAO's database; everything after this point
                // reads from the returned cursor.
                Cursor cursor = DbUtils.query((Database)object, query);
                try {
                    object = cursor;
                    // Each column name is passed here once, before any row is read, and the ints
                    // returned are what the Cursor getters below receive as column indices.
                    int idIndex = android.support.v4.media.session.b_2.j((Cursor)object, "id");
                    int countryCodeIndex = android.support.v4.media.session.b_2.j((Cursor)object, "countryCode");
                    int orderIndex = android.support.v4.media.session.b_2.j((Cursor)object, "order");
                    int freeConnectDurationIndex = android.support.v4.media.session.b_2.j((Cursor)object, "freeConnectDuration");
                    int ipIndex = android.support.v4.media.session.b_2.j((Cursor)object, "ip");
                    int portIndex = android.support.v4.media.session.b_2.j((Cursor)object, "port");
                    int usernameIndex = android.support.v4.media.session.b_2.j((Cursor)object, "username");
                    int passwordIndex = android.support.v4.media.session.b_2.j((Cursor)object, "password");
                    int cityIndex = android.support.v4.media.session.b_2.j((Cursor)object, "city");
                    int connectedDevicesIndex = android.support.v4.media.session.b_2.j((Cursor)object, "connectedDevices");
                    int useFileIndex = android.support.v4.media.session.b_2.j((Cursor)object, "useFile");
                    int protocolIndex = android.support.v4.media.session.b_2.j((Cursor)object, "protocol");
                    int isFreeIndex = android.support.v4.media.session.b_2.j((Cursor)object, "isFree");
                    int pingIndex = android.support.v4.media.session.b_2.j((Cursor)object, "ping");
                    // moveToFirst returns false on an empty result, so no row gives a null result
                    // rather than an exception; with several matching rows, only the first is
                    // mapped and the rest are ignored.
                    if (((Cursor)object).moveToFirst()) {
                        int id = ((Cursor)object).getInt(idIndex);
                        String countryCode = ((Cursor)object).getString(countryCodeIndex);
                        int order = ((Cursor)object).getInt(orderIndex);
                        int freeConnectDuration = ((Cursor)object).getInt(freeConnectDurationIndex);
                        String ip = ((Cursor)object).getString(ipIndex);
                        int port = ((Cursor)object).getInt(portIndex);
                        String username = ((Cursor)object).getString(usernameIndex);
                        String password = ((Cursor)object).getString(passwordIndex);
                        String city = ((Cursor)object).getString(cityIndex);
                        int connectedDevices = ((Cursor)object).getInt(connectedDevicesIndex);
                        // Flags are stored as integers and any nonzero value counts as true, e.g.
                        // 1 or 2 gives true and 0 gives false.
                        boolean useFile = ((Cursor)object).getInt(useFileIndex) != 0;
                        String protocol = ((Cursor)object).getString(protocolIndex);
                        boolean isFree = ((Cursor)object).getInt(isFreeIndex) != 0;
                        // Thirteen values go to the constructor in this exact order; swapping
                        // reads or arguments would quietly exchange same-typed fields such as
                        // username and password, or order and freeConnectDuration.
                        Server server = new Server(id, countryCode, order, freeConnectDuration, ip, port, username, password, city, connectedDevices, useFile, protocol, isFree);
                        // Ping is not a constructor argument, so it is set on the built Server; it
                        // is read with getLong, unlike the other numeric columns, which use
                        // getInt.
                        server.setPing(((Cursor)object).getLong(pingIndex));
                        object = server;
                    } else {
                        // Null tells the caller that no row matched.
                        object = null;
                    }
                    return object;
                }
                finally {
                    // Runs both after the return value is chosen and when a getter throws, so the
                    // cursor is closed before the result or exception leaves this method.
                    cursor.close();
                    // Ends this query's use of the statement; ServerDao acquires a new SqlQuery
                    // and builds a new ServerQuery for each lookup instead of reusing one.
                    query.release();
                }
            }
            // Same mapping as case 0; this is the branch ServerDao selects in loadServerById,
            // yielding the first server with that id or null.
            case 1: {
                Object object = this.dao.database;
                SqlQuery query = this.statement;
                Cursor cursor = DbUtils.query((Database)object, query);
                try {
                    object = cursor;
                    int idIndex = android.support.v4.media.session.b_2.j((Cursor)object, "id");
                    int countryCodeIndex = android.support.v4.media.session.b_2.j((Cursor)object, "countryCode");
                    int orderIndex = android.support.v4.media.session.b_2.j((Cursor)object, "order");
                    int freeConnectDurationIndex = android.support.v4.media.session.b_2.j((Cursor)object, "freeConnectDuration");
                    int ipIndex = android.support.v4.media.session.b_2.j((Cursor)object, "ip");
                    int portIndex = android.support.v4.media.session.b_2.j((Cursor)object, "port");
                    int usernameIndex = android.support.v4.media.session.b_2.j((Cursor)object, "username");
                    int passwordIndex = android.support.v4.media.session.b_2.j((Cursor)object, "password");
                    int cityIndex = android.support.v4.media.session.b_2.j((Cursor)object, "city");
                    int connectedDevicesIndex = android.support.v4.media.session.b_2.j((Cursor)object, "connectedDevices");
                    int useFileIndex = android.support.v4.media.session.b_2.j((Cursor)object, "useFile");
                    int protocolIndex = android.support.v4.media.session.b_2.j((Cursor)object, "protocol");
                    int isFreeIndex = android.support.v4.media.session.b_2.j((Cursor)object, "isFree");
                    int pingIndex = android.support.v4.media.session.b_2.j((Cursor)object, "ping");
                    // An empty result returns null, which is what a lookup by an id with no row
                    // produces.
                    if (((Cursor)object).moveToFirst()) {
                        int id = ((Cursor)object).getInt(idIndex);
                        String countryCode = ((Cursor)object).getString(countryCodeIndex);
                        int order = ((Cursor)object).getInt(orderIndex);
                        int freeConnectDuration = ((Cursor)object).getInt(freeConnectDurationIndex);
                        String ip = ((Cursor)object).getString(ipIndex);
                        int port = ((Cursor)object).getInt(portIndex);
                        String username = ((Cursor)object).getString(usernameIndex);
                        String password = ((Cursor)object).getString(passwordIndex);
                        String city = ((Cursor)object).getString(cityIndex);
                        int connectedDevices = ((Cursor)object).getInt(connectedDevicesIndex);
                        boolean useFile = ((Cursor)object).getInt(useFileIndex) != 0;
                        String protocol = ((Cursor)object).getString(protocolIndex);
                        boolean isFree = ((Cursor)object).getInt(isFreeIndex) != 0;
                        Server server = new Server(id, countryCode, order, freeConnectDuration, ip, port, username, password, city, connectedDevices, useFile, protocol, isFree);
                        server.setPing(((Cursor)object).getLong(pingIndex));
                        object = server;
                    } else {
                        object = null;
                    }
                    return object;
                }
                finally {
                    // Closed and released even if a getter throws partway through the row.
                    cursor.close();
                    query.release();
                }
            }
            // The only branch that returns every row instead of just the first one.
            case 2: {
                Object object = this.dao.database;
                SqlQuery query = this.statement;
                Cursor cursor = DbUtils.query((Database)object, query);
                try {
                    object = cursor;
                    int idIndex = android.support.v4.media.session.b_2.j((Cursor)object, "id");
                    int countryCodeIndex = android.support.v4.media.session.b_2.j((Cursor)object, "countryCode");
                    int orderIndex = android.support.v4.media.session.b_2.j((Cursor)object, "order");
                    int freeConnectDurationIndex = android.support.v4.media.session.b_2.j((Cursor)object, "freeConnectDuration");
                    int ipIndex = android.support.v4.media.session.b_2.j((Cursor)object, "ip");
                    int portIndex = android.support.v4.media.session.b_2.j((Cursor)object, "port");
                    int usernameIndex = android.support.v4.media.session.b_2.j((Cursor)object, "username");
                    int passwordIndex = android.support.v4.media.session.b_2.j((Cursor)object, "password");
                    int cityIndex = android.support.v4.media.session.b_2.j((Cursor)object, "city");
                    int connectedDevicesIndex = android.support.v4.media.session.b_2.j((Cursor)object, "connectedDevices");
                    int useFileIndex = android.support.v4.media.session.b_2.j((Cursor)object, "useFile");
                    int protocolIndex = android.support.v4.media.session.b_2.j((Cursor)object, "protocol");
                    int isFreeIndex = android.support.v4.media.session.b_2.j((Cursor)object, "isFree");
                    int pingIndex = android.support.v4.media.session.b_2.j((Cursor)object, "ping");
                    // getCount only sizes the list's initial capacity; with zero rows the loop
                    // never runs and an empty list is returned, never null.
                    ArrayList<Server> arrayList = new ArrayList<Server>(((Cursor)object).getCount());
                    // With the cursor at its starting position before the first row, moveToNext
                    // visits row one first and returns false once past the last row; e.g. three
                    // rows give three passes and a list of size three.
                    while (((Cursor)object).moveToNext()) {
                        int id = ((Cursor)object).getInt(idIndex);
                        String countryCode = ((Cursor)object).getString(countryCodeIndex);
                        int order = ((Cursor)object).getInt(orderIndex);
                        int freeConnectDuration = ((Cursor)object).getInt(freeConnectDurationIndex);
                        String ip = ((Cursor)object).getString(ipIndex);
                        int port = ((Cursor)object).getInt(portIndex);
                        String username = ((Cursor)object).getString(usernameIndex);
                        String password = ((Cursor)object).getString(passwordIndex);
                        String city = ((Cursor)object).getString(cityIndex);
                        int connectedDevices = ((Cursor)object).getInt(connectedDevicesIndex);
                        boolean useFile = ((Cursor)object).getInt(useFileIndex) != 0;
                        String protocol = ((Cursor)object).getString(protocolIndex);
                        // isFree stays a raw int here and becomes a boolean in the constructor
                        // call, with the same nonzero-is-true rule as the single-row branches.
                        int isFree = ((Cursor)object).getInt(isFreeIndex);
                        Server server = new Server(id, countryCode, order, freeConnectDuration, ip, port, username, password, city, connectedDevices, useFile, protocol, isFree != 0);
                        server.setPing(((Cursor)object).getLong(pingIndex));
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the SQL statement produced.
                        arrayList.add(server);
                    }
                    return arrayList;
                }
                finally {
                    // Closing happens only after the whole loop, so every Server in the returned
                    // list is fully built before the cursor goes away.
                    cursor.close();
                    query.release();
                }
            }
            // Maps like cases 0 and 1: the first row as a Server, or null when there is none.
            case 3: {
                Object object = this.dao.database;
                SqlQuery query = this.statement;
                Cursor cursor = DbUtils.query((Database)object, query);
                try {
                    object = cursor;
                    int idIndex = android.support.v4.media.session.b_2.j((Cursor)object, "id");
                    int countryCodeIndex = android.support.v4.media.session.b_2.j((Cursor)object, "countryCode");
                    int orderIndex = android.support.v4.media.session.b_2.j((Cursor)object, "order");
                    int freeConnectDurationIndex = android.support.v4.media.session.b_2.j((Cursor)object, "freeConnectDuration");
                    int ipIndex = android.support.v4.media.session.b_2.j((Cursor)object, "ip");
                    int portIndex = android.support.v4.media.session.b_2.j((Cursor)object, "port");
                    int usernameIndex = android.support.v4.media.session.b_2.j((Cursor)object, "username");
                    int passwordIndex = android.support.v4.media.session.b_2.j((Cursor)object, "password");
                    int cityIndex = android.support.v4.media.session.b_2.j((Cursor)object, "city");
                    int connectedDevicesIndex = android.support.v4.media.session.b_2.j((Cursor)object, "connectedDevices");
                    int useFileIndex = android.support.v4.media.session.b_2.j((Cursor)object, "useFile");
                    int protocolIndex = android.support.v4.media.session.b_2.j((Cursor)object, "protocol");
                    int isFreeIndex = android.support.v4.media.session.b_2.j((Cursor)object, "isFree");
                    int pingIndex = android.support.v4.media.session.b_2.j((Cursor)object, "ping");
                    if (((Cursor)object).moveToFirst()) {
                        int id = ((Cursor)object).getInt(idIndex);
                        String countryCode = ((Cursor)object).getString(countryCodeIndex);
                        int order = ((Cursor)object).getInt(orderIndex);
                        int freeConnectDuration = ((Cursor)object).getInt(freeConnectDurationIndex);
                        String ip = ((Cursor)object).getString(ipIndex);
                        int port = ((Cursor)object).getInt(portIndex);
                        String username = ((Cursor)object).getString(usernameIndex);
                        String password = ((Cursor)object).getString(passwordIndex);
                        String city = ((Cursor)object).getString(cityIndex);
                        int connectedDevices = ((Cursor)object).getInt(connectedDevicesIndex);
                        boolean useFile = ((Cursor)object).getInt(useFileIndex) != 0;
                        String protocol = ((Cursor)object).getString(protocolIndex);
                        boolean isFree = ((Cursor)object).getInt(isFreeIndex) != 0;
                        Server server = new Server(id, countryCode, order, freeConnectDuration, ip, port, username, password, city, connectedDevices, useFile, protocol, isFree);
                        server.setPing(((Cursor)object).getLong(pingIndex));
                        object = server;
                    } else {
                        object = null;
                    }
                    return object;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }
        // Reached only when queryType is outside 0 to 3, since each case returns from inside its
        // own try; e.g. a queryType of 4 or -1 ends up here and gets the single-row result.
        Object object = this.dao.database;
        SqlQuery query = this.statement;
        Cursor cursor = DbUtils.query((Database)object, query);
        try {
            object = cursor;
            int idIndex = android.support.v4.media.session.b_2.j((Cursor)object, "id");
            int countryCodeIndex = android.support.v4.media.session.b_2.j((Cursor)object, "countryCode");
            int orderIndex = android.support.v4.media.session.b_2.j((Cursor)object, "order");
            int freeConnectDurationIndex = android.support.v4.media.session.b_2.j((Cursor)object, "freeConnectDuration");
            int ipIndex = android.support.v4.media.session.b_2.j((Cursor)object, "ip");
            int portIndex = android.support.v4.media.session.b_2.j((Cursor)object, "port");
            int usernameIndex = android.support.v4.media.session.b_2.j((Cursor)object, "username");
            int passwordIndex = android.support.v4.media.session.b_2.j((Cursor)object, "password");
            int cityIndex = android.support.v4.media.session.b_2.j((Cursor)object, "city");
            int connectedDevicesIndex = android.support.v4.media.session.b_2.j((Cursor)object, "connectedDevices");
            int useFileIndex = android.support.v4.media.session.b_2.j((Cursor)object, "useFile");
            int protocolIndex = android.support.v4.media.session.b_2.j((Cursor)object, "protocol");
            int isFreeIndex = android.support.v4.media.session.b_2.j((Cursor)object, "isFree");
            int pingIndex = android.support.v4.media.session.b_2.j((Cursor)object, "ping");
            // As in the cases above, an empty cursor gives null and rows beyond the first are
            // skipped.
            if (((Cursor)object).moveToFirst()) {
                int id = ((Cursor)object).getInt(idIndex);
                String countryCode = ((Cursor)object).getString(countryCodeIndex);
                int order = ((Cursor)object).getInt(orderIndex);
                int freeConnectDuration = ((Cursor)object).getInt(freeConnectDurationIndex);
                String ip = ((Cursor)object).getString(ipIndex);
                int port = ((Cursor)object).getInt(portIndex);
                String username = ((Cursor)object).getString(usernameIndex);
                String password = ((Cursor)object).getString(passwordIndex);
                String city = ((Cursor)object).getString(cityIndex);
                int connectedDevices = ((Cursor)object).getInt(connectedDevicesIndex);
                boolean useFile = ((Cursor)object).getInt(useFileIndex) != 0;
                String protocol = ((Cursor)object).getString(protocolIndex);
                boolean isFree = ((Cursor)object).getInt(isFreeIndex) != 0;
                // Uses the same argument order as the other four branches, so a change to the
                // Server constructor has to be made in all five places.
                Server server = new Server(id, countryCode, order, freeConnectDuration, ip, port, username, password, city, connectedDevices, useFile, protocol, isFree);
                server.setPing(((Cursor)object).getLong(pingIndex));
                object = server;
            } else {
                object = null;
            }
            return object;
        }
        finally {
            // Final cleanup for the fall-through path: the cursor is closed and the statement
            // released whether the mapping returned or threw.
            cursor.close();
            query.release();
        }
    }
}
