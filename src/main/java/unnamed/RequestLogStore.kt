package unnamed

import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase

class RequestLogStore(
    val database: RequestLogDatabase,
    statementHolder: SqlStatementHolder
) : BaseDao(statementHolder) {
    val dao: DialogEnumAdapter = database.requestLogDao()

    override fun getWriter(): ColorUtils = dao
    override fun getSchema(): cz4 = database
    override fun getTableName(): String = "request_log"

    // Runs the delete in a transaction and reports its duration to the logger
    suspend fun clearRequestLogBefore(timestamp: Long) {
        // Passed to the logger with the table name and elapsed nanoseconds.
        val args = arrayOf<Any>(timestamp)
        val start = TimeMarks.now()
        val name = "clearBefore"
        DataStoreBridge.withTransaction(
            PruneEntriesSuspend(timestamp, null, 3),
            dao.db,
            false,
            true
        )
        // Timing covers the whole transaction; if it throws, nothing is logged.
        val elapsed = ElapsedTimer.elapsedNanos(start)
        val tableName = getTableName()
        (logger as LogWriter).log(tableName, name, args, elapsed)
    }
}
