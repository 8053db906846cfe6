/*
 * Reschedules work: inside one database transaction it reads three groups of work specs through
 * WorkSpecQuery variants 9, 12 and 14, and stamps groups 9 and 14 as scheduled with the current
 * time. After the transaction ends it hands the stamped groups to the collections that are empty
 * and group 12 to those that are not.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import androidx.work.impl.model.WorkSpecDao;

public abstract class WorkSchedulers
{
    public static final String TAG;
    
    static {
        TAG = Logger2.truncateTag("Schedulers");
    }
    
    public static void markEnqueued(final WorkSpecDao workSpecDao, final MarkerValue markerValue, final List list) {
        // An empty list skips the clock read; every spec in one call gets the same timestamp.
        if (list.size() > 0) {
            final long currentTimeMillis = System.currentTimeMillis();
            for (final Request2 request : (List<Request2>) list) {
                workSpecDao.markScheduled(currentTimeMillis, request.id);
            }
        }
    }
    
    public static void notifyExecuted(final List list, final List list2, final boolean expected) {
        if (!list.isEmpty()) {
            // Converted once, so each matching collection receives the same array.
            final Request2[] array = (Request2[]) list.toArray(new Request2[list.size()]);
            for (final ItemCollection itemCollection : (List<ItemCollection>) list2) {
                // Skips collections whose emptiness differs from expected; with expected true,
                // only currently empty collections are filled.
                if (itemCollection.isEmpty() != expected) {
                    continue;
                }
                itemCollection.addAll(array);
            }
        }
    }
    
    public static void reschedulePendingWork(final CoroutineExecutorConfig coroutineExecutorConfig, final WorkDatabase workDatabase, final List list) {
        // A null or empty target list leaves nothing to notify, so no transaction is opened.
        if (list == null || list.isEmpty()) {
            return;
        }
        final WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        List otherSpecs;
        List limitedSpecs;
        try {
            final WorkDatabase database = workSpecDao.database;
            final WorkDatabase database2 = workSpecDao.database;
            final List pendingSpecs = (List)ContentHelper.runQuery(database, true, false, new WorkSpecQuery((byte)9));
            markEnqueued(workSpecDao, coroutineExecutorConfig.scheduler, pendingSpecs);
            otherSpecs = (List)ContentHelper.runQuery(database2, true, false, new WorkSpecQuery((byte)12));
            limitedSpecs = (List)ContentHelper.runQuery(database2, true, false, new WorkSpecQuery((byte)14));
            markEnqueued(workSpecDao, coroutineExecutorConfig.scheduler, limitedSpecs);
            // From here limitedSpecs also holds the query-9 specs, so both stamped groups are
            // delivered together.
            limitedSpecs.addAll(pendingSpecs);
            workDatabase.setTransactionSuccessful();
        }
        finally {
            // Ends the transaction even on failure; if setTransactionSuccessful was not reached,
            // the stamps roll back.
            workDatabase.endTransaction();
        }
        // Runs only after the transaction has ended, so an exception above skips both deliveries.
        notifyExecuted(limitedSpecs, list, true);
        notifyExecuted(otherSpecs, list, false);
    }
}
