// Adapter: minified name of androidx.room.RoomDatabase with the generated members d/e/f/h/i.
package I0;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import M0.b_2;
import database.Database;

public abstract class p_2 extends Database {
    public abstract l_2 d();

    public abstract b_2 e(e_2 config);

    public abstract List f(LinkedHashMap map);

    public abstract Set h();

    public abstract Map i();

    /** Called by the schema callback when the database opens, as Room's generated code does. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new e_2(config));
    }

    @Override
    public final List getAutoMigrations(Map specs) {
        return f(new LinkedHashMap(specs));
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        return i();
    }

    @Override
    public void clearAllTables() {
        // Throws, whereas the clearAllTables that Room generates deletes every row of each table.
        throw new UnsupportedOperationException();
    }
}
