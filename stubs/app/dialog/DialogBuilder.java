// Adapter: androidx AlertDialog.Builder under another name; see dialogs.DialogBuilder.
package app.dialog;

import android.content.Context;

public final class DialogBuilder extends dialogs.DialogBuilder {
    public DialogBuilder(Context context) {
        super(context);
    }
}
