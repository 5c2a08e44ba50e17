// Adapter: readable alias of androidx.room.RoomDatabase, the base of the app's database.
package database;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
}
