/*
 * Runs as a coroutine body that inserts one row with a display name and MIME type through the
 * destination context's content resolver, and returns the new row's Uri or null. o builds a fresh
 * copy bound to a new continuation, and h builds that copy and starts it with Unit.
 */
package unnamed;

import androidx.core.content.ContentValuesKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import timber.log.Timber;
import kotlin.Unit;

public final class MediaStoreInsertContinuation extends mz4 implements y32 {
    public final String displayName;
    public final String mimeType;
    public final UriSource destination;

    public MediaStoreInsertContinuation(String displayName, String mimeType, UriSource uriSource, Continuation contentBinder) {
        super(2, contentBinder);
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.destination = uriSource;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj2 is taken as the continuation; obj is passed to o as its second argument, which o
        // does not use.
        return ((MediaStoreInsertContinuation) o((Continuation) obj2, obj)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation contentBinder, Object obj) {
        String str = this.mimeType;
        UriSource uriSource = this.destination;
        return new MediaStoreInsertContinuation(this.displayName, str, uriSource, contentBinder);
    }

    @Override
    public final Object q(Object obj) {
        UriSource uriSource = this.destination;
        // Rethrows if the resumed value holds a failure, before any insert is attempted.
        CoroutineUtils.throwOnFailure(obj);
        // The keys are the MediaStore column names for display name and MIME type.
        ContentValues contentValuesOf = ContentValuesKt.contentValuesOf(new Pair("_display_name", this.displayName), new Pair("mime_type", this.mimeType));
        // The four caught exception types are logged as warnings and become a null result; insert
        // can also return null itself, so callers must handle null either way, and any other
        // exception propagates.
        try {
            // destination.source is cast to Uri and names the collection the row is inserted into.
            return uriSource.context.getContentResolver().insert((Uri) uriSource.source, contentValuesOf);
        } catch (IllegalArgumentException e) {
            Timber.Forest.w(e);
            return null;
        } catch (IllegalStateException e2) {
            Timber.Forest.w(e2);
            return null;
        } catch (UnsupportedOperationException e3) {
            Timber.Forest.w(e3);
            return null;
        } catch (SQLiteException e4) {
            Timber.Forest.w(e4);
            return null;
        }
    }
}
