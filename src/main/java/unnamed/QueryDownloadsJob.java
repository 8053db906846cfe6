/*
 * Coroutine body that lists the downloads DownloadManager reports as running, converting each
 * cursor row with AppHelper.downloadFromCursor. h builds a fresh instance through o and starts it
 * with Unit; q runs the query and returns the list.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;

import timber.log.Timber;
import kotlin.Unit;

public final class QueryDownloadsJob extends mz4 implements y32 {
    public final AlarmRescheduler owner;

    public QueryDownloadsJob(AlarmRescheduler owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object obj, Object obj1) {
        Holder holder = (Holder) obj;
        return ((QueryDownloadsJob) o((Continuation) obj1, holder)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation contentBinder, Object obj) {
        return new QueryDownloadsJob(this.owner, contentBinder);
    }

    @Override
    public final Object q(Object obj) {
        Utilities.throwOnFailure(obj);
        DownloadManager.Query query = new DownloadManager.Query();
        // Status 2 is DownloadManager.STATUS_RUNNING, so pending, paused, finished and failed
        // downloads are left out.
        query.setFilterByStatus(2);
        ArrayList arrayList = new ArrayList();
        try {
            Cursor cursor = ((DownloadManager) this.owner.tasksFlow.getValue()).query(query);
            // A null cursor yields an empty list rather than an error.
            if (cursor == null) {
                return arrayList;
            }
            try {
                while (cursor.moveToNext()) {
                    arrayList.add(AppHelper.downloadFromCursor(cursor));
                }
            } catch (Throwable t) {
                // Close the cursor, keeping the original failure
                Utilities.closeFinally(cursor, t);
                throw t;
            }
            cursor.close();
            return arrayList;
        } catch (IllegalArgumentException e) {
            Timber.Forest.w(e);
            return arrayList;
        } catch (IllegalStateException e2) {
            Timber.Forest.w(e2);
            return arrayList;
        } catch (SQLiteException e3) {
            Timber.Forest.w(e3);
            return arrayList;
        } catch (SecurityException e4) {
            Timber.Forest.w(e4);
            return arrayList;
        }
    }

}
