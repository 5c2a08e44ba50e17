// Stand-in for UMP's OnConsentFormLoadSuccessListener.
package consentform;

import app.task.ConsentFormHandle;

public interface LoadSuccessListener {
    void onAdFailedToShow(ConsentFormHandle form);
}
