// Stand-in for Google's UMP consent SDK entry point: the app's one consent information and its form.
package com.google.android.ump;

import android.app.Application;
import android.content.Context;

import app.task.ConsentFormHandle;
import consentform.LoadFailureListener;
import consentform.LoadSuccessListener;
import consentsdk.ConsentComponent;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentComponent.from(context).info;
    }

    public static void loadConsentForm(Context context, LoadSuccessListener onLoaded, LoadFailureListener onFailed) {
        ConsentComponent component = ConsentComponent.from(context);
        new ConsentFormHandle((Application) component.appFactory.get(), component).load(onLoaded, onFailed);
    }
}
