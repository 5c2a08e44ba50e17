// Stand-in for an AdMob (Google Mobile Ads) internal class: a binder proxy base (compile-only).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public class k5_2 {
    public Parcel P() {
        return null;
    }

    public Parcel q1(Parcel data, int code) throws RemoteException {
        return null;
    }
}
