// Stand-in for the Mobile Ads SDK's internal full-screen ad binder: "showing" reports shown, then
// dismissed, to the content callback; nothing is drawn.
package client;

import android.os.RemoteException;

import ads.AdCallback;

public final class AdBinder {
    public AdCallback y;

    public void setContentCallback(CallbackWrapper wrapper) throws RemoteException {
        y = wrapper.callback;
    }

    public void show(Runnable whileShown) {
        if (y != null) {
            y.onAdShowed();
        }
        if (whileShown != null) {
            whileShown.run();
        }
        if (y != null) {
            y.onAdDismissed();
        }
    }
}
