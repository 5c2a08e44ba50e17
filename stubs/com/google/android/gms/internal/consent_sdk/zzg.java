// Stand-in for the UMP consent SDK's internal error holder; a() gives the FormError.
package com.google.android.gms.internal.consent_sdk;

import client.ErrorInfo;

public final class zzg {
    public final int code;
    public final String message;

    public zzg(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorInfo a() {
        return new ErrorInfo(code, message);
    }
}
