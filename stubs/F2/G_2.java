// Adapter: minified name of androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.
package F2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class G_2 {
    public final SupportSQLiteOpenHelper.Configuration configuration;

    public G_2(Context context, String name, q_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
