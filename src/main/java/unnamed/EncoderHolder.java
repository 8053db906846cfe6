// An R8-merged holder; here only execSql (androidx.sqlite.SQLite.execSQL), as TabManagerBridge configures an opened database with it.
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class EncoderHolder {
    private EncoderHolder() {
    }

    public static void execSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
