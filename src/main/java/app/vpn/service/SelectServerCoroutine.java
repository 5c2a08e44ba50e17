/*
 * A coroutine, written as a resumable state machine, that picks a server and starts the
 * connection. It first awaits VpnConnector.PREPARE. It then sets defaultServer from the stored
 * lastStartId, or from the automatic server. A default that is not automatic is used as it is. For
 * the automatic one, a preference chooses between a best-ping query, a random row and a server id
 * suggested by the API. Any exception on the API path falls back to a least-loaded query. The
 * result becomes activeServer. A null result shows NoServersToast on the main thread; otherwise
 * VpnConnector.CONNECT starts the connection.
 */
package app.vpn.service;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.os.CancellationSignal;

import app.api.ApiProvider;
import app.api.ApiService;
import app.consent.ConsentManager;
import app.consent.PrefsHelper;
import app.consent.VpnConnector;
import app.servers.ServerDao;
import app.servers.ServerQuery;
import app.strings.StringDecryptor;
import app.tasks.ServiceAction;

import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.services.VPNService;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Response;


public final class SelectServerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$0 and L$1 hold the service across a suspension so that the resumed case can restore it.
     * Both are set to null before the final two suspensions.
     */
    public VPNService L$0;
    public VPNService L$1;
    /**
     * label is the resume point. 0 means a fresh start, 1 to 9 name the suspension that just
     * completed, and any other value reaches the default case.
     */
    public int label;
    public final VPNService this$0;

    public SelectServerCoroutine(VPNService service, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectServerCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new SelectServerCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        VPNService service = this$0;
        VPNService target;
        Server server;
        l1: {
            l2: {
                Exception error;
                l3: {
                    VPNService saved;
                    l4: {
                        l5: {
                            l6: {
                                l7: {
                                    VPNService owner;
                                    Server selected;
                                    l8: {
                                        l9: {
                                            // Cases 2 to 7 break out to the labelled block that
                                            // ends right after their own suspension. This lets one
                                            // method continue from any of them.
                                            switch (state) {
                                                case 0:
                                                    {
                                                        // label is set to 1 before prepare is called, so
                                                        // that if prepare suspends, the next resume
                                                        // continues after it.
                                                        ResultKt.throwOnFailure(result);
                                                        VpnConnector connector = VpnConnector.PREPARE;
                                                        label = 1;
                                                        if (connector.prepare(service, this) == suspended) {
                                                            return suspended;
                                                        }
                                                        break;
                                                    }
                                                // After prepare there is nothing to restore, so
                                                // control falls through to the server lookup below
                                                // the switch.
                                                case 1:
                                                    ResultKt.throwOnFailure(result);
                                                    break;
                                                case 2:
                                                    owner = L$0;
                                                    ResultKt.throwOnFailure(result);
                                                    break l9;
                                                case 3:
                                                    target = L$0;
                                                    ResultKt.throwOnFailure(result);
                                                    break l7;
                                                case 4:
                                                    target = L$0;
                                                    ResultKt.throwOnFailure(result);
                                                    server = (Server) result;
                                                    break l1;
                                                case 5:
                                                    target = L$1;
                                                    saved = L$0;
                                                    // Cases 5 and 6, the API path, resume inside try. A
                                                    // failed fetchServerId, or a failed lookup after it,
                                                    // is therefore caught and sent to the fallback query
                                                    // instead of ending the coroutine.
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        break l6;
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break l4;
                                                    }
                                                case 6:
                                                    target = L$1;
                                                    saved = L$0;
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        break l5;
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break l4;
                                                    }
                                                case 7:
                                                    target = L$0;
                                                    ResultKt.throwOnFailure(result);
                                                    break l2;
                                                case 8:
                                                // Both final suspensions, the toast and the connect,
                                                // have nothing left to do once they resume.
                                                case 9:
                                                    ResultKt.throwOnFailure(result);
                                                    return Unit.INSTANCE;
                                                default:
                                                    // This is reached only when label holds a value that
                                                    // no suspension point sets.
                                                    throw new IllegalStateException(StringDecryptor.decrypt(5912014253353560666L));
                                            }
                                            // -1 means no stored server: use the automatic one
                                            if (service.lastStartId == -1) {
                                                selected = Server.Companion.auto();
                                                owner = service;
                                                break l8;
                                            }
                                            // With label 2 set and the service saved in L$0, the
                                            // lookup may suspend. Case 2 restores the service as
                                            // owner and rejoins at the null check below.
                                            ServerDao dao = (ServerDao) service.connectivityLazy.getValue();
                                            int id = service.lastStartId;
                                            L$0 = service;
                                            label = 2;
                                            result = dao.loadServerById(id, this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            owner = service;
                                        }
                                        selected = (Server) result;
                                        // A null lookup result also falls back to the automatic
                                        // server.
                                        if (selected == null) {
                                            selected = Server.Companion.auto();
                                        }
                                    }
                                    owner.defaultServer = selected;
                                    Server current = service.defaultServer;
                                    if (current == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(5912013737957485146L));
                                        throw null;
                                    }
                                    // A default server that is not automatic is used directly, and
                                    // every query below is skipped.
                                    if (!current.isAuto()) {
                                        server = service.defaultServer;
                                        if (server == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(5912013905461209690L));
                                            throw null;
                                        }
                                        target = service;
                                        break l1;
                                    }
                                    // The preference, with a default when it is unset, is compared
                                    // against two StringDecryptor constants to choose the
                                    // strategy. A value that matches neither goes to the API.
                                    String string = PrefsHelper.getPreferences()
                                            .getString(StringDecryptor.decrypt(5912029496192494170L), StringDecryptor.decrypt(5912029590681774682L));
                                    boolean matchesFirst = Intrinsics.areEqual(string, StringDecryptor.decrypt(5912013810971929178L));
                                    Lazy lazyDao = service.connectivityLazy;
                                    if (!matchesFirst) {
                                        if (Intrinsics.areEqual(string, StringDecryptor.decrypt(5912013772317223514L))) {
                                            ServerDao dao = (ServerDao) lazyDao.getValue();
                                            L$0 = service;
                                            label = 4;
                                            // The inner select takes one id in random order, and
                                            // the outer select loads that single row.
                                            I0.s_2 query = I0.s_2.a(0,
                                                    "SELECT * FROM servers WHERE id IN (SELECT id FROM servers ORDER BY RANDOM() LIMIT 1)");
                                            CancellationSignal signal = new CancellationSignal();
                                            ServerQuery callable = new ServerQuery(dao, query, 0);
                                            // If this call suspends, case 4 resumes and uses its
                                            // result directly as the server.
                                            result = I0.d_2.b(dao.database, signal, callable, this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            target = service;
                                            server = (Server) result;
                                            break l1;
                                        }
                                        try {
                                            ApiService api = ApiProvider.holder.get(service);
                                            L$0 = service;
                                            L$1 = service;
                                            label = 5;
                                            // The consent state is sent as 1 when granted and 0
                                            // otherwise. State 5 resumes with the Retrofit
                                            // Response, which is cast at the response check.
                                            result = api.fetchServerId("com.example.vpnclient", 118, ConsentManager.instance.getState().granted ? 1 : 0, this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            target = service;
                                            saved = target;
                                            // When the call returns without suspending, saved and
                                            // target are both the service, and control goes
                                            // straight to the response check.
                                            break l6;
                                        } catch (Exception e) {
                                            error = e;
                                            target = service;
                                            break l3;
                                        }
                                    }
                                    ServerDao dao = (ServerDao) lazyDao.getValue();
                                    L$0 = service;
                                    label = 3;
                                    // The rows are ordered by ping, then by connectedDevices, both
                                    // ascending. Given rows (ping 40, 9 devices), (ping 40, 2
                                    // devices) and (ping 55, 0 devices), it returns the 40/2 row.
                                    I0.s_2 query = I0.s_2.a(0,
                                            "SELECT * FROM servers ORDER BY ping, connectedDevices ASC LIMIT 1");
                                    CancellationSignal signal = new CancellationSignal();
                                    ServerQuery callable = new ServerQuery(dao, query, 4);
                                    result = I0.d_2.b(dao.database, signal, callable, this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    target = service;
                                }
                                server = (Server) result;
                                break l1;
                            }
                            try {
                                Response response = (Response) result;
                                Integer serverId = (Integer) response.body();
                                // A status outside 2xx and an empty body are both turned into an
                                // exception, so both go the same fallback path.
                                if (!response.isSuccessful() || serverId == null) {
                                    throw new Exception(StringDecryptor.decrypt(5912013604813498970L));
                                }
                                ServerDao dao = (ServerDao) service.connectivityLazy.getValue();
                                int intValue = serverId;
                                L$0 = saved;
                                L$1 = target;
                                label = 6;
                                // The suggested id is loaded with label 6. If the lookup gives
                                // null, that null becomes activeServer and leads to the toast.
                                result = dao.loadServerById(intValue, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break l4;
                            }
                        }
                        try {
                            server = (Server) result;
                            break l1;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Errors caught on the API path restore the saved service as target before the
                    // fallback.
                    target = saved;
                }
                // fall back to the least loaded server
                y8.b_2 log = y8.d_2.a;
                log.k(error);
                log.a(StringDecryptor.decrypt(5912014017130359386L));
                ServerDao dao = (ServerDao) service.connectivityLazy.getValue();
                L$0 = target;
                L$1 = null;
                label = 7;
                // Ordering by connectedDevices first picks the 55/0 row from the same three rows.
                // Case 7 resumes outside any try, so a failure here ends the coroutine.
                I0.s_2 query = I0.s_2.a(0, "SELECT * FROM servers ORDER BY connectedDevices, ping ASC LIMIT 1");
                CancellationSignal signal = new CancellationSignal();
                ServerQuery callable = new ServerQuery(dao, query, 3);
                result = I0.d_2.b(dao.database, signal, callable, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            server = (Server) result;
        }
        // target is the same service object on every path, either taken directly or restored from
        // L$0 or L$1.
        target.activeServer = server;
        Server chosen = service.activeServer;
        // A null server, for example when a lookup returned null, shows NoServersToast.
        // withContext switches to the main dispatcher and resumes here with label 8.
        if (chosen == null) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            NoServersToast toast = new NoServersToast(service, null);
            L$0 = null;
            L$1 = null;
            label = 8;
            if (BuildersKt.withContext(mainDispatcher, toast, this) == suspended) {
                return suspended;
            }
        } else {
            VpnConnector connector = VpnConnector.CONNECT;
            // connect receives a ServiceAction built with 5 and the chosen server. Resuming with
            // label 9 ends the coroutine.
            ServiceAction action = new ServiceAction(service, 5, chosen);
            L$0 = null;
            L$1 = null;
            label = 9;
            if (connector.connect(service, chosen, action, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
