/*
 * One ServiceConnection class serves five kinds of owner, chosen by kind, and casts the stored
 * owner to match in both callbacks. Kind 0 lets ShortcutToServiceActivity start the VPN for the
 * server id in its intent and then finish. Kind 1 gives SessionClient a Messenger and resends the
 * messages it queued. Kind 2 wires MainFragment into VPNService as a listener and traffic
 * receiver. Kind 3 and any higher kind post the work to the Handler of RemoteServiceManager or
 * RemoteServiceClient. On disconnect, each owner clears the references it set.
 */
package app.vpn.main;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;
import android.widget.Toast;

import kotlin.coroutines.EmptyCoroutineContext;
import app.consent.AppSettings;
import kotlin.coroutines.CoroutineContext;
import app.main.MainFragment;
import app.messaging.QueuedMessageSender;
import app.remote.BinderRunnable;
import app.remote.ConnectionRunnable;
import app.remote.RemoteServiceManager;
import app.remoteclient.ClientRunnable;
import app.remoteclient.RemoteServiceClient;
import app.remotetasks.ClientBinderRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.sessions.SessionClient;
import app.status.PermissionUtils;
import app.status.RatePair;
import app.strings.StringDecryptor;
import app.vpn.service.ServiceBinder;

import com.brilelin.ovpn.activities.ShortcutToServiceActivity;
import com.brilelin.ovpn.data.models.Server;
import com.brilelin.ovpn.services.VPNService;
import com.google.android.gms.internal.ads.Qk;
import com.sogpt.pixvpn.R;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingDeque;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ServiceConnectionImpl implements ServiceConnection {
    /**
     * Must match the real class of this$0; otherwise the casts in both callbacks throw
     * ClassCastException.
     */
    public final int kind;
    /**
     * The object that created this connection. It is typed Object because its class differs from
     * one kind to another.
     */
    public final java.lang.Object this$0;

    public ServiceConnectionImpl(java.lang.Object owner, int kind) {
        this.kind = kind;
        this.this$0 = owner;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0:
                {
                    // A null component name or binder throws before any state changes.
                    Intrinsics.checkNotNullParameter(componentName, "className");
                    Intrinsics.checkNotNullParameter(iBinder, "binder");
                    // The cast assumes the binder is the local ServiceBinder, so this works only
                    // for a service in the same process.
                    VPNService service = ((ServiceBinder) iBinder).service;
                    ShortcutToServiceActivity shortcutToServiceActivity = (ShortcutToServiceActivity) this.this$0;
                    shortcutToServiceActivity.service = service;
                    // The server id requested by the shortcut, or -1 if the intent has no such
                    // extra.
                    int intExtra = shortcutToServiceActivity.getIntent().getIntExtra("selected_server_id", -1);
                    // If the VPN is already up, a request for the active server only shows a
                    // notice and finishes; a request for another server disconnects the current
                    // one first. For example, with server 7 active, id 7 stops here, while id 9
                    // disconnects and goes on below.
                    if (shortcutToServiceActivity.service != null && PermissionUtils.isConnected()) {
                        VPNService vpnService = shortcutToServiceActivity.service;
                        if (vpnService != null) {
                            Server server = vpnService.activeServer;
                            if (server != null && intExtra == server.getId()) {
                                Toast.makeText(shortcutToServiceActivity, R.string.already_connected, Toast.LENGTH_SHORT).show();
                                shortcutToServiceActivity.finish();
                                return;
                            }
                        }
                        VPNService connectedService = shortcutToServiceActivity.service;
                        if (connectedService != null) {
                            connectedService.disconnect();
                        }
                    }
                    // The VPN is started with an explicit intent that carries the start_vpn action
                    // and the id, not by calling the bound service directly. The activity then
                    // finishes.
                    Toast.makeText(shortcutToServiceActivity, R.string.connecting, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(shortcutToServiceActivity, VPNService.class);
                    intent.setAction("start_vpn");
                    intent.putExtra(StringDecryptor.decrypt(5912014390792514138L), intExtra);
                    shortcutToServiceActivity.startService(intent);
                    shortcutToServiceActivity.finish();
                    return;
                }
            case 1:
                {
                    SessionClient sessionClient = (SessionClient) this.this$0;
                    Log.d("SessionLifecycleClient",
                            "Connected to SessionLifecycleService. Queue size " + ((LinkedBlockingDeque) sessionClient.queue).size());
                    sessionClient.messenger = new Messenger(iBinder);
                    ArrayList arrayList = new ArrayList<>();
                    ((LinkedBlockingDeque) sessionClient.queue).drainTo(arrayList);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) sessionClient.coroutineContext), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new QueuedMessageSender(sessionClient, arrayList, null));
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(componentName, StringDecryptor.decrypt(5911999216673057370L));
                    Intrinsics.checkNotNullParameter(iBinder, StringDecryptor.decrypt(5911999036284430938L));
                    ((MainFragment) this.this$0).vpnService = ((ServiceBinder) iBinder).service;
                    // The UI listener is attached only when the enabled setting is false, while
                    // the stats and binder callbacks are attached in every case.
                    if (!AppSettings.holder.get().enabled) {
                        VPNService service = ((MainFragment) this.this$0).vpnService;
                        Intrinsics.checkNotNull(service);
                        service.uiListener = (MainFragment) this.this$0;
                    }
                    VPNService service = ((MainFragment) this.this$0).vpnService;
                    Intrinsics.checkNotNull(service);
                    MainFragment mainFragment = (MainFragment) this.this$0;
                    service.statsHolder = mainFragment;
                    VPNService service1 = mainFragment.vpnService;
                    Intrinsics.checkNotNull(service1);
                    MainFragment listenerFragment = (MainFragment) this.this$0;
                    service1.serviceBinder = listenerFragment;
                    PermissionUtils.addListener(listenerFragment);
                    MainFragment trafficFragment = (MainFragment) this.this$0;
                    // Report the current totals and the change since the previous sample, then register
                    synchronized (PermissionUtils.class) {
                        Qk qk = PermissionUtils.tracker.snapshot(null);
                        RatePair current = (RatePair) qk.z;
                        long first = current.first;
                        // Both deltas are clamped at zero, so if a counter went down, for example
                        // from a previous 150 to a current 100, the fragment gets 0 and not -50.
                        trafficFragment.onTrafficUpdate(first, current.second, Math.max(0L, first - ((RatePair) qk.A).first),
                                Math.max(0L, ((RatePair) qk.z).second - ((RatePair) qk.A).second));
                        Vector listeners = PermissionUtils.listeners;
                        // The contains check stops a repeated connection from adding the same
                        // fragment twice. This check runs inside the same lock as the snapshot.
                        if (!listeners.contains(trafficFragment)) {
                            listeners.add(trafficFragment);
                        }
                    }
                    return;
                }
            case 3:
                {
                    RemoteServiceManager manager = (RemoteServiceManager) this.this$0;
                    manager.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                    // The binder is handled on the manager's Handler and not inside this callback.
                    // The runnable keeps both this connection and the binder.
                    BinderRunnable runnable = new BinderRunnable(this, iBinder);
                    manager.getHandler().post(runnable);
                    return;
                }
            default:
                {
                    RemoteServiceClient client = (RemoteServiceClient) this.this$0;
                    client.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                    // Same handoff as kind 3, here to the client's Handler and logged at info
                    // level.
                    ClientBinderRunnable runnable = new ClientBinderRunnable(this, iBinder);
                    client.getHandler().post(runnable);
                    return;
                }
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        java.lang.Object owner = this.this$0;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(componentName, "arg0");
                ((ShortcutToServiceActivity) owner).service = null;
                return;
            case 1:
                {
                    Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                    SessionClient sessionClient = (SessionClient) owner;
                    // Clearing the messenger undoes the assignment made on connect.
                    sessionClient.messenger = null;
                    sessionClient.getClass();
                    return;
                }
            case 2:
                {
                    // The three callbacks on the service are cleared before the fragment's own
                    // service reference, because each step reads the reference that the last step
                    // sets to null. If vpnService is already null here, the first checkNotNull
                    // throws NullPointerException.
                    Intrinsics.checkNotNullParameter(componentName, StringDecryptor.decrypt(5911999006219659866L));
                    MainFragment mainFragment = (MainFragment) owner;
                    VPNService service = mainFragment.vpnService;
                    Intrinsics.checkNotNull(service);
                    service.uiListener = null;
                    VPNService service1 = mainFragment.vpnService;
                    Intrinsics.checkNotNull(service1);
                    service1.statsHolder = null;
                    VPNService service2 = mainFragment.vpnService;
                    Intrinsics.checkNotNull(service2);
                    service2.serviceBinder = null;
                    mainFragment.vpnService = null;
                    return;
                }
            case 3:
                {
                    RemoteServiceManager manager = (RemoteServiceManager) owner;
                    manager.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                    // Disconnect handling is posted too, so it runs after any connect work already
                    // queued on the same Handler.
                    ConnectionRunnable runnable = new ConnectionRunnable(this, 1);
                    manager.getHandler().post(runnable);
                    return;
                }
            default:
                {
                    RemoteServiceClient client = (RemoteServiceClient) owner;
                    client.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                    // Same posting as kind 3, here to the client's Handler and logged at info
                    // level.
                    ClientRunnable runnable = new ClientRunnable(this, 1);
                    client.getHandler().post(runnable);
                    return;
                }
        }
    }
}
