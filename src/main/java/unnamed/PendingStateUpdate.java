/*
 * Coroutine body that writes a boolean is_pending column to one content URI through the
 * ContentResolver. invoke builds a fresh instance through create and runs it at once with Unit.
 * invokeSuspend returns the updated-row count boxed as an Integer, or Unit when the update throws
 * one of the four caught exception types.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import timber.log.Timber;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PendingStateUpdate extends SuspendLambda implements Function2 {
    public final boolean isPending;
    public final DownloadSource source;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create copies the flag and source into a new instance, so each invocation runs on its
        // own object.
        return ((PendingStateUpdate) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PendingStateUpdate(this.isPending, this.source, continuation);
    }

    public PendingStateUpdate(boolean z, DownloadSource downloadSource, Continuation continuation) {
        super(2, continuation);
        this.isPending = z;
        this.source = downloadSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DownloadSource downloadSource = this.source;
        // The resume value is passed to unwrapAndThrow before any work is done.
        ViewUtils.unwrapAndThrow(obj);
        ContentValues contentValuesOf = MiscUtils.contentValuesOf(new ValuePair[]{new ValuePair("is_pending", Boolean.valueOf(this.isPending))});
        try {
            // Null selection and selection arguments make the update apply to the URI itself; e.g.
            // one matching row gives Integer 1.
            return new Integer(downloadSource.context.getContentResolver().update((Uri) downloadSource.uri, contentValuesOf, null, null));
        } catch (SQLiteException unused) {
            Timber.Forest.getClass();
            return Unit.INSTANCE;
        } catch (IllegalStateException unused2) {
            Timber.Forest.getClass();
            return Unit.INSTANCE;
        } catch (IllegalArgumentException unused3) {
            Timber.Forest.getClass();
            return Unit.INSTANCE;
        } catch (SecurityException unused4) {
            Timber.Forest.getClass();
            return Unit.INSTANCE;
        }
    }
}
