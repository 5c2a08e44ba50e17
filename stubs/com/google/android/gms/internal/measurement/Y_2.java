// Stand-in for a Google Analytics measurement internal class: a remote result receiver (compile-only).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface Y_2 {
    void c0(Bundle result) throws RemoteException;
}
