// Stand-in for the UMP consent SDK's consent-update request: instead of asking Google's server it
// finds consent required until an answer is stored, makes the form available and reports success.
package adtasks;

import android.app.Activity;

import com.google.android.gms.internal.ads.c0_2;
import com.google.android.ump.ConsentInformation;

import consentform.LoadFailureListener;
import consentsdk.ConsentComponent;
import consentsdk.ConsentInfo;
import consentsdk.FormConfig;
import consentsdk.MainThread;

public final class ConsentRequestTask implements Runnable {
    public final ConsentComponent component;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;

    public ConsentRequestTask(ConsentComponent component, Activity activity, c0_2 parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess, LoadFailureListener onFailure,
            int kind, boolean flag) {
        this.component = component;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentInfo info = component.info;
        if (info.storage.preferences.getInt("consent_status", 0) == 0) {
            info.storage.preferences.edit().putInt("consent_status", 2).apply();
        }
        info.formCache.availableForm.set(new FormConfig());
        MainThread.handler.post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
