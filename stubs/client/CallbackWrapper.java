// Stand-in for the Mobile Ads SDK's internal wrapper of a full-screen content callback.
package client;

import ads.AdCallback;

public final class CallbackWrapper {
    public final AdCallback callback;

    public CallbackWrapper(AdCallback callback) {
        this.callback = callback;
    }
}
