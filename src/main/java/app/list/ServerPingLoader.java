/*
 * Coroutine body that walks the given servers one at a time, times a TCP connect to each, and
 * writes the result into the Server object and the servers table. It posts a list refresh to the
 * main thread after every server. Connects block, so each unreachable server can hold the loop for
 * up to TIMEOUT milliseconds.
 */
package app.list;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilelin.ovpn.data.db.AppDB;
import com.brilelin.ovpn.data.models.Server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.servers.ServerDao;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that pings each server: the time to open a TCP connection to its ip and port
 * (TIMEOUT when it fails). The ping is stored for auto-selection and shown in the list.
 */
public final class ServerPingLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Connect timeout in milliseconds, also the value stored as the ping for any failed connect.
     */
    public static final int TIMEOUT = 3000;

    public final List servers;
    public final ServersAdapter adapter;
    public final Context context;

    public ServerPingLoader(List servers, ServersAdapter adapter, Context context, Continuation completion) {
        super(2, completion);
        this.servers = servers;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ServerDao dao = AppDB.migrationHelper.getDatabase(context).serverDao();
        Handler main = new Handler(Looper.getMainLooper());
        for (Object item : servers) {
            Server server = (Server) item;
            server.setPing(measure(server));
            // The bound arguments fill the two placeholders in order: ping, then id.
            dao.database.getOpenHelper().getWritableDatabase().execSQL("UPDATE servers SET ping = ? WHERE id = ?",
                    new Object[] {server.getPing(), server.getId()});
            // Posted per server, so rows refresh as each result arrives rather than once at the
            // end.
            main.post(adapter::notifyDataSetChanged);
        }
        return Unit.INSTANCE;
    }

    public static long measure(Server server) {
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server.getIp(), server.getPort()), TIMEOUT);
            // Converts nanoseconds to milliseconds with a floor of 1. A 400,000 ns connect gives 0
            // and is reported as 1, while 42,500,000 ns gives 42, so a measured ping is always
            // above 0.
            return Math.max(1, (System.nanoTime() - start) / 1000000);
        } catch (IOException | IllegalArgumentException e) {
            // Timeouts and refused connections arrive as IOException, and a port outside 0 to
            // 65535 as IllegalArgumentException.
            return TIMEOUT;
        }
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new ServerPingLoader(servers, adapter, context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ServerPingLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
