// Stands for androidx.room.util.DBUtil's suspending perform whose block runs on the raw SQLiteConnection.
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.RawConnectionAccessor;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TableUtil {
    private TableUtil() {
    }

    public static Object execute(Continuation completion, Function2 block, RoomDatabase database, boolean readOnly, boolean inTransaction) {
        return DBUtil.internalPerform(database, readOnly, inTransaction,
                (connection, continuation) -> block.invoke(((RawConnectionAccessor) connection).getRawConnection(), continuation),
                completion);
    }

    /** The SQLite connection under a pooled connection of Room's internalPerform (Kotlin cannot name the internal accessor). */
    public static SQLiteConnection rawConnection(Object pooledConnection) {
        return ((RawConnectionAccessor) pooledConnection).getRawConnection();
    }
}
