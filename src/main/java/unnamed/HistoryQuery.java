/*
 * Searches browsing history over an SQLiteConnection. It returns rows newer than since whose
 * title, normalized title or url contains query, newest first and at most limit rows. l binds the
 * same query text to three placeholders, maps each row to a HistoryEntity and returns them in an
 * ArrayList. The statement is closed in finally whether reading succeeds or throws, and any
 * Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryQuery implements u32 {
    public final String query;
    public final int limit;
    public final long since;

    public HistoryQuery(int limit, long since, String query) {
        this.since = since;
        this.query = query;
        this.limit = limit;
    }

    @Override
    public final Object l(Object o) {
        try {
            SQLiteConnection connection = (SQLiteConnection)o;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // query is wrapped in % on both sides with $ as the escape character, so a literal %,
            // _ or $ in query only matches literally if escaped with $. time > ? is strict, so a
            // row whose time equals since is excluded.
            SQLiteStatement statement = connection.prepare("SELECT * FROM history WHERE time > ? AND(title LIKE '%' || ? || '%' ESCAPE '$' OR normalized_title LIKE '%' || ? || '%' ESCAPE '$' OR url LIKE '%' || ? || '%' ESCAPE '$')ORDER BY time DESC LIMIT ?");
            try {
                statement.bindLong(1, since);
                statement.bindText(2, query);
                statement.bindText(3, query);
                statement.bindText(4, query);
                // SQLite treats a negative LIMIT as no limit, so a negative limit returns every
                // match.
                statement.bindLong(5, limit);
                // Columns are located by name, so the column order of SELECT * does not matter; a
                // missing column throws.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                int normalizedTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "normalized_title");
                ArrayList list = new ArrayList<>();
                while (statement.step()) {
                    // id is narrowed from long to int. title and normalized_title may come back
                    // null, while url is read with no null check.
                    HistoryEntity entity = new HistoryEntity((int)statement.getLong(idIndex),
                            statement.getLong(createdAtIndex),
                            statement.isNull(titleIndex) ? null : statement.getText(titleIndex),
                            statement.getText(urlIndex),
                            statement.getLong(timeIndex),
                            statement.isNull(normalizedTitleIndex) ? null : statement.getText(normalizedTitleIndex));
                    list.add(entity);
                }
                return list;
            }
            finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
