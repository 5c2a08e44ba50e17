/*
 * Adapts a Kotlin one-argument function to SuccessListener, so a task's success value goes
 * straight to that function. The kind code set at construction only chooses the branch of accept
 * that runs. Every branch null-checks the callback, invokes it with the received value and drops
 * whatever the callback returns.
 */
package app.vpn.main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecryptor;
import app.tasks.SuccessListener;

import com.brilelin.ovpn.activities.MainActivity;
import com.brilelin.ovpn.services.VPNService;

public final class CallbackForwarder implements SuccessListener {
    public final int kind;
    public final Function1 callback;

    /**
     * The lambda is cast to Function1 here, so a lambda that is not a Function1 fails with
     * ClassCastException when the forwarder is built, not later in accept.
     */
    public CallbackForwarder(Lambda lambda, int kind) {
        this.kind = kind;
        this.callback = (Function1) lambda;
    }

    @Override // SuccessListener
    public final void accept(java.lang.Object obj) {
        Function1 callback = this.callback;
        // The branches differ only in the name string passed to the null check and in the static
        // field they read. A kind other than 0, 1 or 2 takes the default branch.
        switch (this.kind) {
            case 0:
                {
                    int defaultFlag = MainActivity.STABLE;
                    Intrinsics.checkNotNullParameter(callback, StringDecryptor.decrypt(5911973245005818458L));
                    callback.invoke(obj);
                    return;
                }
            case 1:
                {
                    int defaultFlag = MainActivity.STABLE;
                    Intrinsics.checkNotNullParameter(callback, StringDecryptor.decrypt(5911973219236014682L));
                    callback.invoke(obj);
                    return;
                }
            case 2:
                {
                    int defaultFlag = VPNService.zeroCode;
                    Intrinsics.checkNotNullParameter(callback, StringDecryptor.decrypt(5912020163228559962L));
                    callback.invoke(obj);
                    return;
                }
            default:
                {
                    int defaultFlag = VPNService.zeroCode;
                    Intrinsics.checkNotNullParameter(callback, StringDecryptor.decrypt(5912020335027251802L));
                    callback.invoke(obj);
                    return;
                }
        }
    }
}
