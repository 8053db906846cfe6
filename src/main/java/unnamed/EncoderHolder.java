// An R8-merged holder; here only execSql (androidx.sqlite.SQLite.execSQL), as TabManagerBridge configures an opened database with it.
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class EncoderHolder {
    /** The empty thread map a thread-local snapshot starts from (TypedHolder type 1). */
    public static final LongKeyedArray EMPTY = new LongKeyedArray(0, new long[0], new Object[0]);

    private EncoderHolder() {
    }

    public static void execSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
