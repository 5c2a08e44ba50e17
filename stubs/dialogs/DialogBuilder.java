// Adapter: androidx AlertDialog.Builder; params carries the cancelable flag the callers set, applied on show.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {
    public final Object params = new compat.DialogParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog show() {
        setCancelable(((ui.DialogParams) params).cancelable);
        return super.show();
    }
}
