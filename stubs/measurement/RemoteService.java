// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import android.os.RemoteException;

public interface RemoteService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
