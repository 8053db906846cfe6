package unnamed

import androidx.work.impl.WorkDatabase

// Runs the database query for each received value and passes its result on to the delegate.
class DatabaseSuspendDelegate(val delegate: SuspendInvoker, val workDatabase: WorkDatabase, val transactional: Boolean, val closure: QueryBlock?) : SuspendInvoker {
    /**
     * The received value is ignored; the query always runs with the second argument true.
     */
    override suspend fun invoke(ret: Any?) {
        delegate.invoke(runDatabaseQuery(workDatabase, true, transactional, closure))
    }
}
