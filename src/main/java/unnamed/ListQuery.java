package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function1;

/**
 * DownloadsDao's many-row reads of the downloads table, run by DatabaseRunner on one connection:
 * the SQL with its arguments bound in order, each row read by the DAO. Kind 3 takes the values as a
 * list (getAllByDownloadId's system ids); kind 4 takes the raw query (searchIn's DispatchWrapper of
 * the SQL and its binding function). The fourth argument is the unused continuation slot of the
 * callers' task shape.
 */
public final class ListQuery implements Function1<SQLiteConnection, ArrayList<DownloadEntity>> {
    public final String sql;
    public final Object arguments;
    public final DownloadStatusCodec dao;
    public final int kind;

    public ListQuery(String sql, Object arguments, DownloadStatusCodec dao, Object continuation, int kind) {
        this.sql = sql;
        this.arguments = arguments;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public ArrayList<DownloadEntity> invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            if (kind == 3) {
                int index = 1;
                for (Object value : (Collection<?>) arguments) {
                    bind(statement, index++, value);
                }
            } else {
                ((Function1) ((DispatchWrapper) arguments).second).invoke(statement);
            }
            ArrayList<DownloadEntity> rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(dao.readRow(statement));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Long || value instanceof Integer) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Double) {
            statement.bindDouble(index, (Double) value);
        } else if (value instanceof byte[]) {
            statement.bindBlob(index, (byte[]) value);
        } else {
            statement.bindText(index, value.toString());
        }
    }
}
