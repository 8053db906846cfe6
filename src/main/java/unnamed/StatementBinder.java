// Stands for androidx.room's BindOnlySQLiteStatement (not public in Room): the statement a raw query's binding function
// (LambdaDispatcher kind 5, DownloadsDao's arguments) gets from LambdaDispatcher kind 13. Binds go to the real statement;
// reading or stepping is refused, as Room refuses it.
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class StatementBinder implements SQLiteStatement {
    public final SQLiteStatement delegate;

    public StatementBinder(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    private static IllegalStateException bindOnly() {
        return new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
    }

    @Override public void bindBlob(int index, byte[] value) { delegate.bindBlob(index, value); }
    @Override public void bindDouble(int index, double value) { delegate.bindDouble(index, value); }
    @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }
    @Override public void bindText(int index, String value) { delegate.bindText(index, value); }
    @Override public void bindNull(int index) { delegate.bindNull(index); }
    @Override public void clearBindings() { delegate.clearBindings(); }
    @Override public byte[] getBlob(int index) { throw bindOnly(); }
    @Override public double getDouble(int index) { throw bindOnly(); }
    @Override public long getLong(int index) { throw bindOnly(); }
    @Override public String getText(int index) { throw bindOnly(); }
    @Override public boolean isNull(int index) { throw bindOnly(); }
    @Override public int getColumnCount() { throw bindOnly(); }
    @Override public String getColumnName(int index) { throw bindOnly(); }
    @Override public int getColumnType(int index) { throw bindOnly(); }
    @Override public boolean step() { throw bindOnly(); }
    @Override public void reset() { throw bindOnly(); }
    @Override public void close() { throw bindOnly(); }
}
