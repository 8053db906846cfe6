/*
 * Forwards every StatementBinder call unchanged to one SQLiteProgram, including close.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatementBinder implements StatementBinder {
    public final SQLiteProgram statement;

    public SqliteStatementBinder(SQLiteProgram program) {
        this.statement = program;
    }

    @Override
    public final void bindBlob(byte[] value, int index) {
        // The interface takes the value before the index, but SQLiteProgram.bindBlob takes the
        // index first, so the order is swapped here.
        this.statement.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        // Indices follow SQLiteProgram, which numbers parameters from 1.
        this.statement.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.statement.bindNull(index);
    }

    @Override
    public final void bindString(int index, String value) {
        this.statement.bindString(index, value);
    }

    @Override
    public final void clearBindings() {
        // Clears every bound value; the statement stays open for new bindings.
        this.statement.clearBindings();
    }

    @Override
    public final void close() {
        this.statement.close();
    }
}
