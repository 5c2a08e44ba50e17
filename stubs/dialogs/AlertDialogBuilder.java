// Adapter: androidx AlertDialog.Builder under another name; see DialogBuilder.
package dialogs;

import android.content.Context;

public final class AlertDialogBuilder extends DialogBuilder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
