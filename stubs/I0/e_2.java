// Adapter: minified name of androidx.room.DatabaseConfiguration: a = context, b = name, c = helper factory.
package I0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import F2.G_2;
import M0.b_2;

/**
 * Exposes only context, name and open-helper factory; Room's DatabaseConfiguration also carries
 * migrations, callbacks and journal mode.
 */
public final class e_2 {
    public final DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final Factory c;

    public e_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new Factory(configuration.sqliteOpenHelperFactory);
    }

    public static final class Factory {
        private final SupportSQLiteOpenHelper.Factory factory;

        Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public b_2 a(G_2 configuration) {
            return new b_2(factory.create(configuration.configuration));
        }
    }
}
