package unnamed

import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase

class RequestLogStore(
    val database: RequestLogDatabase,
    statementHolder: CacheLogger
) : BaseDao(statementHolder) {
    val dao: RequestLogDao = database.requestLogDao()

    override fun getWriter(): BinderArgs = dao.writer
    override fun getSchema(): cz4 = database
    override fun getTableName(): String = "request_log"

    /** The query log under the name RequestLogWorker reads it by (as ReadingListRepository.queryTracker). */
    val queryLogger: CacheLogger get() = logger

    // Runs the delete and reports its duration to the logger
    suspend fun clearRequestLogBefore(timestamp: Long) {
        // Passed to the logger with the table name and elapsed nanoseconds.
        val args = arrayOf<Any>(timestamp)
        val start = TimeMarks.now()
        val name = "clearBefore"
        dao.deleteBefore(timestamp)
        // Timing covers the whole delete; if it throws, nothing is logged.
        val elapsed = TimeMarks.elapsedSince(start)
        val tableName = getTableName()
        logger.log(tableName, name, args.asList(), elapsed)
    }
}
