/*
 * Looks up one DownloadManager entry by id inside a coroutine and returns it as a DownloadInfo, or
 * null when nothing can be read. h builds a fresh copy through o and starts it with Unit, and q
 * does the query.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.app.DownloadManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import timber.log.Timber;
import kotlin.Unit;

public final class QueryDownloadStatus extends mz4 implements y32 {
    public final long downloadId;
    public final AlarmRescheduler rescheduler;

    public QueryDownloadStatus(long downloadId, Continuation continuation, AlarmRescheduler rescheduler) {
        super(2, continuation);
        this.downloadId = downloadId;
        this.rescheduler = rescheduler;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        gr0 coroutineScope = (gr0) scope;
        return ((QueryDownloadStatus) o((Continuation) continuation, coroutineScope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object value) {
        // Copies downloadId and rescheduler into the new instance; value is ignored.
        return new QueryDownloadStatus(downloadId, continuation, rescheduler);
    }

    @Override
    public final Object q(Object result) {
        z00.L(result);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        try {
            // The manager comes lazily from rescheduler, and the query is filtered to the single
            // id.
            Cursor cur = ((DownloadManager) rescheduler.downloadManager.getValue()).query(query);
            // A null cursor gives a null result.
            if (cur == null) {
                return null;
            }
            DownloadInfo item;
            try {
                // An empty cursor yields null; only the first row is converted.
                item = cur.moveToFirst() ? AppHelper.downloadFromCursor(cur) : null;
            } catch (Throwable e) {
                // release the cursor before propagating the failure
                z00.k(cur, e);
                throw e;
            }
            cur.close();
            return item;
        } catch (IllegalArgumentException | IllegalStateException | SQLiteException | SecurityException e) {
            Timber.Forest.w(e);
            return null;
        }
    }
}
