/*
 * Wraps the app database to run named sessions and transactions. runTransaction delegates to the
 * internal form, which selects one of three begin calls by mode, runs the block with a
 * RemoteFetcher bound to this runner, and pairs the begin with calls made on success and in
 * finally.
 */
package unnamed

class TransactionRunner(
    val database: AppDatabase
) : CancelableJob, CancelableJob2 {

    /**
     * use closes the session even when the block throws.
     */
    override suspend fun useSession(name: String, block: Function1<SessionHandle, Any?>): Any? =
        database.openSession(name).use { block.invoke(it) }

    override fun createDescriptor(): CoroutineScope2 =
        database

    suspend fun isOpen(): Boolean =
        database.sqliteDatabase.x()

    suspend fun runTransaction(mode: TransactionMode, block: suspend (RemoteFetcher) -> Any?): Any? =
        runTransactionInternal(mode, block)

    suspend fun runTransactionInternal(mode: TransactionMode, block: suspend (RemoteFetcher) -> Any?): Any? {
        val s = database.sqliteDatabase
        s.x()
        // Begin the transaction in the requested mode
        when (mode.ordinal) {
            0 -> s.h()
            1 -> s.b()
            2 -> s.a()
            else -> throw NoWhenBranchMatchedException()
        }
        // The call after the block is reached only when the block returns normally. The finally
        // call runs on both success and exception, and any exception from the block still
        // propagates afterwards.
        try {
            val result = block(RemoteFetcher(this))
            s.B()
            return result
        } finally {
            s.m()
            if (!s.x()) {
                this.javaClass
            }
        }
    }
}
