/*
 * Wraps a SqliteStatement so that each call first checks two rules and then forwards to the
 * delegate unchanged. The owner's recycled flag must be false, and the caller must be the thread
 * that created the wrapper, whose id is read once in the constructor. A failed check goes through
 * EncoderHolder.throwError with code 21 and the matching message; the throw null after each such
 * call stops the branch from falling through to the delegate. The wrapper holds no statement state
 * of its own, so bound values, rows and results all live in the delegate.
 */
package unnamed;

public final class ThreadGuardedStatement implements SqliteStatement {
    /**
     * Source of the shared recycled flag, read on every call; while it is true, every method
     * fails.
     */
    public final StatementOwner owner;
    /**
     * The wrapped statement; calls reach it only after both checks pass.
     */
    public final SqliteStatement delegate;
    /**
     * Id of the creating thread, compared with the caller's id on every call.
     */
    public final long threadId;

    /**
     * The delegate must be non-null; owner is not checked here, so a null owner fails on the first
     * call instead.
     */
    public ThreadGuardedStatement(StatementOwner owner, SqliteStatement delegate) {
        KtChecks.checkNotNullParameter(delegate, "delegate");
        this.owner = owner;
        this.delegate = delegate;
        // Read at construction, so the statement is tied to whichever thread builds the wrapper.
        threadId = FeatureFlags.currentThreadId();
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        // Null is rejected before the guards, so a null blob fails even on a recycled statement.
        KtChecks.checkNotNullParameter(value, "value");
        // The recycled check runs first, so a recycled statement reports that even when it is
        // called from another thread.
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        delegate.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(double value, int index) {
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        delegate.bindDouble(value, index);
    }

    @Override
    public final void bindLong(int index, long value) {
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        delegate.bindLong(index, value);
    }

    @Override
    public final void bindNull(int index) {
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        delegate.bindNull(index);
    }

    @Override
    public final void bindText(int index, String value) {
        // Null text is rejected before the guards, as in bindBlob.
        KtChecks.checkNotNullParameter(value, "value");
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        delegate.bindText(index, value);
    }

    @Override
    public final void close() {
        // Guard failures and delegate errors both pass through rethrow, so any throwable, checked
        // or not, leaves close as it is; a recycled statement cannot be closed through this
        // wrapper.
        try {
            if (owner.recycled.get()) {
                EncoderHolder.throwError(21, "Statement is recycled");
                throw null;
            }
            if (threadId != FeatureFlags.currentThreadId()) {
                EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
                throw null;
            }
            delegate.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final byte[] getBlob(int index) {
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return delegate.getBlob(index);
    }

    @Override
    public final int getColumnCount() {
        // Metadata reads such as the column count are guarded like every other call.
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int index) {
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return delegate.getColumnName(index);
    }

    @Override
    public final long getLong(int index) {
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return delegate.getLong(index);
    }

    @Override
    public final String getText(int index) {
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return delegate.getText(index);
    }

    @Override
    public final boolean isNull(int index) {
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return delegate.isNull(index);
    }

    @Override
    public final void reset() {
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        delegate.reset();
    }

    @Override
    public final boolean step() {
        if (owner.recycled.get()) {
            EncoderHolder.throwError(21, "Statement is recycled");
            throw null;
        }
        if (threadId != FeatureFlags.currentThreadId()) {
            EncoderHolder.throwError(21, "Attempted to use statement on a different thread");
            throw null;
        }
        return delegate.step();
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so no cast happens at run time and the throwable
        // leaves as it is; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
