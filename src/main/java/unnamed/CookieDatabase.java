package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * The WebView's cookie store, its SQLite "Cookies" file (table cookies: host_key, name, value,
 * path, creation_utc, expires_utc, ...), opened for the cookie list to read.
 */
public final class CookieDatabase {
    public final SQLiteDatabase database;

    public CookieDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public static CookieDatabase openDatabase(File file) {
        return new CookieDatabase(SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY));
    }
}
