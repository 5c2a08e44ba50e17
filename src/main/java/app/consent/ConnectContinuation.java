/*
 * Holds the saved locals and resume point of VpnConnector.connect while that call is suspended, so
 * the same call can carry on from where it stopped.
 */
package app.consent;

import android.content.Context;

import com.brilelin.ovpn.data.models.Server;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {

    public Context context;
    public m3.e_2 client;
    public Object result;
    public Server server;
    /**
     * Records which step of connect to resume at, with the high bit added on each resume.
     */
    public int state;
    public final VpnConnector owner;

    public ConnectContinuation(VpnConnector vpnConnector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = vpnConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit flags that the suspended call is being resumed
        this.state |= Integer.MIN_VALUE;
        // connect is re-entered with this object as its continuation, so it takes its values from
        // the fields kept here and not from the null arguments.
        return this.owner.connect(null, null, null, this);
    }
}
