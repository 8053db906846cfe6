/*
 * Keeps per-id observer counts in a table's shared state and runs database work with a follow-up
 * refresh. lockAndCollect counts up each id under the holder's lock, optionally syncs the table,
 * collects table changes, and counts down when collection ends. launchRefCounted runs a block
 * either through the pooled runner or in a transaction; a write transaction that is not nested is
 * synced before it runs and may start one refresh after it.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ValueCollector.lockAndCollect(
    table: SymbolTable,
    ids: IntArray,
    syncBeforeCollect: Boolean,
    emitInitial: Boolean,
    names: Array<String>,
): Nothing {
        val holder = table.states
        var needsSignal = false
        // Register one more observer per id; the first observer marks a pending change
        holder.lock.withLock {
            for (id in ids) {
                if (holder.values[id]++ == 0L) {
                    holder.closed = true
                    needsSignal = true
                }
            }
            // A signal is needed if a count just left zero or if closed or dirty was already set
            // by earlier work.
            needsSignal = needsSignal || holder.closed || holder.dirty
        }

        // Syncs on the database's own dispatch context, and only when the caller asked for it and
        // a change is pending.
        if (syncBeforeCollect && needsSignal) {
            val context = DatabaseDispatch.contextFor(table.database)
            withContext(context) {
                table.sync()
            }
        }

        // changes.collect returns Nothing here, so the finally block runs only on cancellation or
        // an exception, and always undoes this call's increments.
        try {
            table.changes.collect(TableChangeCollector(VersionRef(), emitInitial, this, names, ids))
        } finally {
            holder.lock.withLock {
                for (id in ids) {
                    // A count dropping from 1 to 0 marks the state as closed again, as the
                    // increment did for 0 to 1.
                    if (holder.values[id]-- == 1L) {
                        holder.closed = true
                    }
                }
            }
        }
}

internal suspend fun Runner.launchRefCounted(
    database: Database,
    block: suspend (Runner) -> Any?,
    useTransaction: Boolean,
    readOnly: Boolean,
): Any? {
        if (!useTransaction) {
            return (this as PooledRunner).execute { block(it) }
        }

        // Read-only work uses a DEFERRED transaction; writes use IMMEDIATE.
        val type = if (readOnly) TransactionType.DEFERRED else TransactionType.IMMEDIATE

        // Only the outermost write syncs first, after checking the tracker's owner.
        if (!readOnly) {
            if (!inTransaction()) {
                val tracker = database.tracker()
                TrackerChecks.verify(tracker.owner)
                tracker.table.sync()
            }
        }

        val result = withTransaction(type) { block(it) }

        if (readOnly) {
            return result
        }

        // The refresh is skipped inside a nested transaction and when the owner's close state is
        // set.
        if (!inTransaction()) {
            val tracker = database.tracker()
            if (!tracker.owner.closeState.closed.get()) {
                val state = tracker.table
                val callback = tracker.onRefreshStart
                val action = tracker.onRefreshed

                // Start only one refresh at a time
                if (state.refreshStarted.compareAndSet(false, true)) {
                    // The start callback runs on the caller before the refresh is launched in the
                    // database's coroutine scope.
                    callback.run()
                    val s = state.database.coroutineScope
                    s.launch(RefreshContext()) {
                        state.refresh(action)
                    }
                }
            }
        }

        return result
}
