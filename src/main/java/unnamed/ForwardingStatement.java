/*
 * Wraps a SqlStatement and passes every bind, step and read call straight to it. The one method
 * with its own behavior is close, which keeps the delegate open.
 */
package unnamed;

public final class ForwardingStatement implements SqlStatement {
    /**
     * The wrapped statement, used for all calls; this class never closes it.
     */
    public final SqlStatement delegate;

    public ForwardingStatement(SqlStatement sqlStatement) {
        this.delegate = sqlStatement;
    }

    /**
     * Unlike the other binders, the value comes first and the index second; that order is passed
     * through unchanged.
     */
    @Override
    public final void bindBlob(byte[] bArr, int i) {
        this.delegate.bindBlob(bArr, i);
    }

    @Override
    public final void bindBoolean(int i, boolean z) {
        this.delegate.bindBoolean(i, z);
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.delegate.bindDouble(i, d);
    }

    @Override
    public final void bindFloat(int i, float f) {
        this.delegate.bindFloat(i, f);
    }

    @Override
    public final void bindInt(int i, int i2) {
        this.delegate.bindInt(i, i2);
    }

    @Override
    public final void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public final void bindText(int i, String str) {
        this.delegate.bindText(i, str);
    }

    /**
     * Resets the delegate first and then clears its bindings. After close the statement is back at
     * its start with no bound values, so it can be bound and stepped again.
     */
    @Override
    public final void close() {
        SqlStatement sqlStatement = this.delegate;
        sqlStatement.reset();
        sqlStatement.clearBindings();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final boolean isFirstColumnNonZero() {
        return this.delegate.isFirstColumnNonZero();
    }

    @Override
    public final byte[] getBlob(int i) {
        return this.delegate.getBlob(i);
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int i) {
        return this.delegate.getColumnName(i);
    }

    @Override
    public final long getLong(int i) {
        return this.delegate.getLong(i);
    }

    @Override
    public final String getText(int i) {
        return this.delegate.getText(i);
    }

    @Override
    public final boolean step() {
        return this.delegate.step();
    }

    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public final boolean isNull(int i) {
        return this.delegate.isNull(i);
    }
}
