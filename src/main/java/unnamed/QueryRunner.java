package unnamed;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * The block of a DAO's raw query (DaoBase.execute), run on a connection that the database hands
 * out: the query's SQL with its bound values; the result is the first column of the first row as
 * an int, 0 when no row comes back (a write statement). kind tells which DAO built it; all run the
 * same way.
 */
public final class QueryRunner implements Function1 {
    public final String sql;
    public final RoomRawQuery query;
    public final int kind;

    public QueryRunner(String sql, RoomRawQuery query, int kind) {
        this.sql = sql;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(this.sql);
        try {
            this.query.getBindingFunction().invoke(statement);
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
