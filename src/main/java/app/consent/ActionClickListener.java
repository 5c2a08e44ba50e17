/*
 * Runs a stored no-argument callback when a dialog button is pressed. The action code never
 * changes what runs. It only picks the parameter name that the null check reports. Every code,
 * including the 5 that ConsentManager passes for its reload button, invokes the same callback.
 */
package app.consent;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Function0 callback;

    public ActionClickListener(Function0 okBtnClicked, int type) {
        this.action = type;
        this.callback = okBtnClicked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String parameterName;
        switch (this.action) {
            case 0:
            case 1:
            case 3:
            case 4:
                parameterName = "$okBtnClicked";
                break;
            case 2:
                parameterName = "$onCancel";
                break;
            default:
                parameterName = "$reloadForm";
                break;
        }
        Intrinsics.checkNotNullParameter(this.callback, parameterName);
        this.callback.invoke();
    }
}
