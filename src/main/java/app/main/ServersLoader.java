/*
 * Coroutine body that installs a new server list in the servers screen and restores the screen's
 * normal state. It rebuilds the adapter's list with an automatic entry first and redraws it.
 * Unless pings are disabled, it starts a background ping over the servers. It then shows the
 * refresh button and the list and hides the progress bar. It reads the fragment's context and
 * views, so it must run on the main thread while the fragment's view exists.
 */
package app.main;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.brilelin.ovpn.data.models.Server;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.databinding.ServersBinding;
import app.flags.Flags;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.list.ServerPingLoader;
import app.list.ServersAdapter;
import app.logging.AppLog;
import app.logging.LogSink;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.views.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ServersLoader extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final ServersFragment owner;
    public final List servers;

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        LogSink log = AppLog.INSTANCE;
        log.log("Updating servers");
        // getValue builds the adapter on its first access, so the first run also creates it.
        ServersAdapter adapter = (ServersAdapter) owner.serversAdapter.getValue();
        Context context = owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Intrinsics.checkNotNullParameter(servers, "servers");
        ArrayList adapterServers = adapter.servers;
        // The adapter's own list is changed in place, so the adapter keeps the same reference. For
        // example, given 4 servers, the list ends with 5 entries, with the automatic one at
        // position 0.
        adapterServers.clear();
        adapterServers.add(0, Server.Companion.auto());
        adapterServers.addAll((Collection) servers);
        // Every row is redrawn because the whole list was replaced.
        adapter.notifyDataSetChanged();
        if (!Flags.isPingDisabled()) {
            // The ping runs in a new scope on the Default dispatcher, which is not tied to the
            // fragment. It receives the passed list rather than the adapter's list, so the
            // automatic entry is not included.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ServerPingLoader(servers, adapter, context, null));
        }
        // This is logged as soon as the list is set, because the ping launch returns without
        // waiting for the ping.
        log.log("set servers done");
        ImageButton refresh = ((ServersBinding) owner.binding())
            .refresh;
        Intrinsics.checkNotNullExpressionValue(refresh, "refresh");
        ViewUtils.show(refresh);
        RecyclerView serversList = ((ServersBinding) owner.binding())
            .serversList;
        Intrinsics.checkNotNullExpressionValue(serversList, "serversList");
        ViewUtils.show(serversList);
        ProgressBar loadingServers = ((ServersBinding) owner.binding())
            .loadingServers;
        Intrinsics.checkNotNullExpressionValue(loadingServers, "loadingServers");
        ViewUtils.hide(loadingServers);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object,
        Continuation completion) {
        return new ServersLoader(owner, servers, completion);
    }

    public ServersLoader(ServersFragment owner,
        List servers,
        Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.servers = servers;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ServersLoader) create(p1, (Continuation) p2))
            .invokeSuspend(Unit.INSTANCE);
    }
}
