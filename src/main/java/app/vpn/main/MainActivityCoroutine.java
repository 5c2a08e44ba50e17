/*
 * Holds the suspended state of MainActivity.loadServers between calls. When the awaited work
 * completes, invokeSuspend stores its value in result, flags state and re-enters loadServers with
 * this same continuation, so that the call can go on from where it stopped.
 */
package app.vpn.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.brilelin.ovpn.activities.MainActivity;

public final class MainActivityCoroutine extends ContinuationImpl {
    public MainActivity savedActivity;
    public java.lang.Object result;
    public int state;
    public final MainActivity this$0;

    public MainActivityCoroutine(MainActivity activity, Continuation completion) {
        super(completion);
        this.this$0 = activity;
    }

    @Override // ContinuationImpl
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Marks this call as a resumption
        this.state |= Integer.MIN_VALUE;
        int defaultFlag = MainActivity.STABLE;
        return this.this$0.loadServers(this);
    }
}
