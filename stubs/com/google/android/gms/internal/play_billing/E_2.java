// Stand-in for Play Billing's internal protobuf builder: holds the message being built.
package com.google.android.gms.internal.play_billing;

public final class E_2 {
    public final Object z;

    public E_2(Object message) {
        this.z = message;
    }

    public void c() {
    }

    public Object a() {
        return z;
    }
}
