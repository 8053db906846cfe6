// Stands for androidx.room.RoomSQLiteQuery's statement pool (RoomSQLiteQuery.queryPool), read by the DAOs' raw queries.
package unnamed;

import androidx.room.RoomSQLiteQuery;
import java.util.TreeMap;

public final class DatabaseConstants {
    public static final TreeMap queryPool = RoomSQLiteQuery.queryPool;
    public static final TreeMap pool = RoomSQLiteQuery.queryPool;
    public static final TreeMap QUERIES = RoomSQLiteQuery.queryPool;
    public static final TreeMap tables = RoomSQLiteQuery.queryPool;
    public static final TreeMap sortedMap = RoomSQLiteQuery.queryPool;
}
