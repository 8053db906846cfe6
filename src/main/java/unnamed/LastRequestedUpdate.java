/*
 * Sets the last_requested_at timestamp of one row, run as a function on a SQLite connection.
 * statementKind picks the table: 0 targets bitmap, any other value targets mapping. Each call
 * prepares one statement, binds the timestamp and id, steps it once and closes it, returning Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

public final class LastRequestedUpdate implements SingleArgFunction {
    public final int statementKind;
    public final long lastRequestedAt;
    public final int id;

    /**
     * Arguments come as id, kind, timestamp, unlike the field order; new LastRequestedUpdate(7, 0,
     * 1000L) sets bitmap row 7 to 1000.
     */
    public LastRequestedUpdate(int i, int i2, long j) {
        this.statementKind = i2;
        this.lastRequestedAt = j;
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.statementKind;
            long j = this.lastRequestedAt;
            int i2 = this.id;
            // Only 0 is matched, so a kind of 1 or -1 both fall through to the mapping table.
            switch (i) {
                case 0:
                    SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                    RuntimeChecks.checkNotNullParameter(databaseConnection, "_connection");
                    SQLiteStatement statement = databaseConnection.prepare("UPDATE bitmap SET last_requested_at = ? WHERE id = ?");
                    try {
                        // Bind indexes are 1-based and follow the placeholder order: timestamp
                        // first, then the id, widened from int to long.
                        statement.bindLong(1, j);
                        statement.bindLong(2, i2);
                        // The row count is never read, so an id with no matching row finishes
                        // without error.
                        statement.step();
                        break;
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws; the exception then reaches the outer catch.
                        statement.close();
                    }
                default:
                    SQLiteConnection databaseConnection2 = (SQLiteConnection) obj;
                    RuntimeChecks.checkNotNullParameter(databaseConnection2, "_connection");
                    SQLiteStatement prepareStatement = databaseConnection2.prepare("UPDATE mapping SET last_requested_at = ? WHERE id = ?");
                    try {
                        prepareStatement.bindLong(1, j);
                        prepareStatement.bindLong(2, i2);
                        prepareStatement.step();
                        break;
                    } finally {
                        prepareStatement.close();
                    }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never runs; it only lets the
            // catch block end in a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
