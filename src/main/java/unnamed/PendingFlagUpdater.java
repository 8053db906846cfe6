/*
 * Coroutine step that writes the is_pending column of a media item through the ContentResolver. h
 * builds a fresh instance via o, bound to the new continuation, and runs q on it. q puts a single
 * is_pending pair into ContentValues and updates the item's uri. SQLiteException,
 * IllegalStateException, IllegalArgumentException and SecurityException are logged with Timber and
 * not rethrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import timber.log.Timber;
import kotlin.Unit;

public final class PendingFlagUpdater extends mz4 implements y32 {
    public final boolean pending;
    public final FileAccessor mediaFile;

    public PendingFlagUpdater(boolean pending, FileAccessor mediaFile, Continuation continuation) {
        super(2, continuation);
        this.pending = pending;
        this.mediaFile = mediaFile;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        gr0 scope = (gr0)p1;
        // The scope argument is only cast and is not otherwise used; the work happens in q.
        return ((PendingFlagUpdater)this.o((Continuation)p2, scope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object value) {
        // Copies pending and mediaFile into a new instance so each run holds its own continuation;
        // value is ignored.
        return new PendingFlagUpdater(this.pending, this.mediaFile, continuation);
    }

    @Override
    public final Object q(Object result) {
        FileAccessor mediaFile = this.mediaFile;
        z00.L(result);
        lj3[] pairs = new lj3[1];
        Boolean pendingValue = this.pending;
        pairs[0] = new lj3("is_pending", pendingValue);
        ContentValues contentValues = cf6.h(pairs);
        // The result type varies. It is the updated row count as an Integer on success. It is
        // Unit.INSTANCE when one of the four caught exceptions occurs; these are logged and not rethrown.
        try {
            // A null selection and null arguments make the update apply to whatever the uri itself
            // identifies.
            int updated = mediaFile.context.getContentResolver().update((Uri)mediaFile.uri, contentValues, null, null);
            return new Integer(updated);
        } catch (SQLiteException sQLiteException) {
            Timber.Forest.i(sQLiteException);
            return Unit.INSTANCE;
        } catch (IllegalStateException illegalStateException) {
            Timber.Forest.i(illegalStateException);
            return Unit.INSTANCE;
        } catch (IllegalArgumentException illegalArgumentException) {
            Timber.Forest.i(illegalArgumentException);
            return Unit.INSTANCE;
        } catch (SecurityException securityException) {
            Timber.Forest.i(securityException);
            return Unit.INSTANCE;
        }
    }
}
