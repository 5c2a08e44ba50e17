// Stand-in for UMP's OnConsentFormLoadFailureListener (also the consent-update failure listener).
package consentform;

import client.ErrorInfo;

public interface LoadFailureListener {
    void onAdFailedToLoad(ErrorInfo error);
}
