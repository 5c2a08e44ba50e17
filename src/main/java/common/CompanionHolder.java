package common;

import android.content.Context;

import androidx.room.Room;

import com.brilelin.ovpn.data.db.AppDB;

/**
 * Builds the one AppDB on first use and hands the same instance to every later caller.
 */
public final class CompanionHolder {
    public final int kind;

    public CompanionHolder(int kind) {
        this.kind = kind;
    }

    public final AppDB getDatabase(Context context) {
        AppDB db = AppDB.instance;
        if (db != null) {
            return db;
        }
        synchronized (this) {
            if (AppDB.instance == null) {
                AppDB.instance = Room.databaseBuilder(context.getApplicationContext(), AppDB.class, "app_database")
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return AppDB.instance;
        }
    }
}
