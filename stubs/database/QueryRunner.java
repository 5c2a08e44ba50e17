// Adapter: readable alias of androidx.room.CoroutinesRoom's cancellable query.
package database;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class QueryRunner {
    public static Object execute(Database db, CancellationSignal signal, Callable callable, Continuation continuation) {
        // inTransaction is fixed to false, though Room's execute lets callers choose it.
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }
}
