// Stand-in for a Google Analytics measurement internal class (compile-only).
package measurement;

import com.google.android.gms.internal.ads.Rs;

import components.BaseComponent;

import java.util.List;

public final class AnalyticsEngine extends BaseComponent {
    public TcfListener tcfListener;
    public TcfTask tcfTask;
    public ReferrerConnector referrerConnector;
    public Rs eventInterceptor;

    public BaseComponent getBase() {
        return this;
    }

    public List getPendingTriggers() {
        return null;
    }

    public void processTriggers() {
    }

    public void applyConsent(ConsentState consent, long timestamp, boolean applyNow) {
    }

    public void setConsent(ConsentState consent) {
    }

    public void setDmaConsent(DmaConsent consent, boolean applyNow) {
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp) {
    }

    public void setCollectionEnabled(Boolean enabled, boolean fromApp) {
    }

    public void applyTcfData() {
    }

    public void startCollection() {
    }

    public void restoreValue(String value) {
    }
}
