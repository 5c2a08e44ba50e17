// Stand-in for an AdMob (Google Mobile Ads) internal class: the remote mediation adapter listener (compile-only).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ra {
    void b() throws RemoteException;

    void c() throws RemoteException;

    void p() throws RemoteException;

    void q() throws RemoteException;
}
