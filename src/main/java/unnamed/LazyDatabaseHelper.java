/*
 * Database open helper that waits to build its OpenHelperDelegate, held in a LazyValue, until a
 * database is first requested. close and setWriteAheadLoggingEnabled reach the delegate only if it
 * already exists, so neither of them forces it to be created.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class LazyDatabaseHelper implements DatabaseOpenHelper {
    public final AlertDialogBuilderBase callback;
    public final Context context;
    public final LazyValue delegate;
    public final String name;
    public boolean writeAheadLoggingEnabled;
    public final boolean wal;
    public final boolean writable;

    /**
     * context and callback are null-checked; name is not.
     */
    public LazyDatabaseHelper(Context context2, String name, AlertDialogBuilderBase callback, boolean writable, boolean wal) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context2;
        this.name = name;
        this.callback = callback;
        this.writable = writable;
        this.wal = wal;
        // The factory receives this helper, so the delegate can read the helper's settings when it
        // is first built.
        this.delegate = new LazyValue(new ServiceFactory(17, this));
    }

    @Override
    public final void close() {
        LazyValue delegate = this.delegate;
        if (delegate.isInitialized()) {
            ((OpenHelperDelegate) delegate.getValue()).close();
        }
    }

    @Override
    public final SupportDatabase getWritableDatabase() {
        // The first call here builds the delegate, then asks it for a database with true.
        return ((OpenHelperDelegate) this.delegate.getValue()).getDatabase(true);
    }

    @Override
    public final String getDatabaseName() {
        return this.name;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        LazyValue delegate = this.delegate;
        if (delegate.isInitialized()) {
            ((OpenHelperDelegate) delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is stored even while the delegate does not exist yet.
        this.writeAheadLoggingEnabled = enabled;
    }
}
