// Stand-in for an AdMob (Google Mobile Ads) internal class: an ad loader client (compile-only).
package adview;

import android.content.Context;
import android.os.RemoteException;

public final class LoaderClient {
    public Remote remote;
    public Context context;

    public interface Remote {
        void loadAd(Object request) throws RemoteException;
    }
}
