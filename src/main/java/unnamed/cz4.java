// Stands for androidx.room.RoomDatabase (Room 2.7); createAllTables forwards to internalInitInvalidationTracker.
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

public abstract class cz4 extends RoomDatabase {
    // The open delegate's onOpen (DatabaseSchemaHelper.invokeDatabase) calls this.
    public final void createAllTables(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
