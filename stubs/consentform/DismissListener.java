// Stand-in for UMP's OnConsentFormDismissedListener (null: no error).
package consentform;

import client.ErrorInfo;

public interface DismissListener {
    void handleResult(ErrorInfo error);
}
