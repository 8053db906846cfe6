// Named only by DispatchLambda2 kind 3 that no file creates; members from those calls.
package unnamed;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
    /** The database the Room callback handed over. */
    public RoomDatabase database;
}
