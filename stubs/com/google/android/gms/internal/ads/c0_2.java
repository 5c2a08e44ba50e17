// Stand-in for UMP's ConsentRequestParameters and its builder (z: tag for under age of consent).
package com.google.android.gms.internal.ads;

public final class c0_2 {
    public boolean z;

    public c0_2(int kind) {
    }

    public c0_2(c0_2 builder) {
        this.z = builder.z;
    }
}
