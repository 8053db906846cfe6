/*
 * Runs a callback with a transaction runner, either directly on a fresh descriptor or inside a
 * transaction in deferred or immediate mode. For immediate mode it calls into the database's g()
 * object before and after the transaction whenever the runner is not open.
 */
package unnamed

import androidx.work.impl.WorkDatabase

class WorkTransactionCoroutine(
    private val inTransaction: Boolean,
    private val useDeferred: Boolean,
    private val database: WorkDatabase,
    private val callback: (Any?) -> Any?,
    private val variant: Byte
) {
    suspend operator fun invoke(transactor: TransactionRunner): Any? {
        if (!this.inTransaction) {
            return this.callback(transactor.createDescriptor())
        }
        var mode = TransactionMode.IMMEDIATE
        if (this.useDeferred) {
            mode = TransactionMode.DEFERRED
        }
        if (!this.useDeferred && !transactor.isOpen()) {
            this.database.g().a()
        }
        val result = transactor.runTransaction(mode, TransactionBlock(null, this.callback, this.variant))
        // A deferred transaction returns at once and skips the post-transaction call on g().
        if (this.useDeferred) {
            return result
        }
        if (!transactor.isOpen()) {
            val tracker = this.database.g()
            tracker.b.c(tracker.e, tracker.f)
        }
        return result
    }
}
