// Stand-in for a minified pair class of the ads SDK: two values, z and A.
package com.google.android.gms.internal.ads;

public final class Qk {
    public final Object z;
    public final Object A;

    public Qk(Object z, Object a) {
        this.z = z;
        this.A = a;
    }
}
