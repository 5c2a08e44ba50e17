// Stand-in for the UMP consent SDK's ConsentInformation implementation: the status is stored in
// the SDK's preferences and read only after an update was requested in this process.
package consentsdk;

public final class ConsentInfo implements app.task.ConsentInfo {
    public final ConsentComponent component;
    public final ConsentStorage storage;
    public final FormLoader formCache;
    public final Object lock = new Object();
    public boolean updateRequested;

    public ConsentInfo(ConsentComponent component, ConsentStorage storage) {
        this.component = component;
        this.storage = storage;
        this.formCache = component.formLoader;
    }

    @Override
    public int getConsentStatus() {
        synchronized (lock) {
            return updateRequested ? storage.preferences.getInt("consent_status", 0) : 0;
        }
    }

    @Override
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    @Override
    public boolean isConsentFormAvailable() {
        return formCache.availableForm.get() != null;
    }
}
