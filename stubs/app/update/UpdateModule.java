// Stand-in for the app-update library's injection module: keeps the context.
package app.update;

import android.content.Context;

public final class UpdateModule {
    public final Context context;

    public UpdateModule(Context context, boolean flag) {
        this.context = context;
    }
}
