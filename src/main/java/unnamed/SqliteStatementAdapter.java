/*
 * Wraps a platform SQLiteStatement, passing it to SqliteProgramAdapter and also keeping its own
 * typed reference in statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementAdapter extends SqliteProgramAdapter implements fz4 {
    public final SQLiteStatement statement;

    public SqliteStatementAdapter(SQLiteStatement sQLiteStatement) {
        super(sQLiteStatement);
        this.statement = sQLiteStatement;
    }
}
