// Stands for androidx.room.util.SQLiteStatementUtil: indexOf = getColumnIndexOrThrow.
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Holds only a static helper; the private constructor stops instances from being made.
 */
public final class StatementColumns {
    private StatementColumns() {
    }

    /**
     * Unlike StatementUtils.getColumnIndex, this throws when the named column is absent instead of
     * returning -1.
     */
    public static int indexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
