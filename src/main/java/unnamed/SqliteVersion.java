package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** The version of the SQLite library the platform's database classes use, for the debug page's system table. */
public final class SqliteVersion {
    private SqliteVersion() {
    }

    public static String get() {
        SQLiteDatabase database = SQLiteDatabase.create(null);
        try {
            return database.compileStatement("SELECT sqlite_version()").simpleQueryForString();
        } finally {
            database.close();
        }
    }
}
