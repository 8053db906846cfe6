/*
 * run passes exclusive and a WorkTransactionCoroutine built from the held fields to database.t.
 * runProvider passes exclusive and a RefCountLockCoroutine built from its block and source to
 * source.j.
 */
package unnamed

import androidx.work.impl.WorkDatabase

class TransactionRunner2(
    private val database: WorkDatabase,
    private val exclusive: Boolean,
    private val rollback: Boolean,
    private val callback: suspend (Any?) -> Any?,
    private val variant: Byte,
) {
    suspend fun run(): Any? {
        return database.t(exclusive, WorkTransactionCoroutine(rollback, exclusive, database, null, callback, variant))
    }

    suspend fun runProvider(source: cz4, block: suspend (Any?) -> Any?): Any? {
        return source.j(exclusive, RefCountLockCoroutine(null, block, source, rollback, exclusive))
    }
}
