/*
 * Reads allow patterns through a DAO taken from the database, timing each query and reporting it
 * to a Monitor. Each query method marks the time, calls the DAO, measures the elapsed time and
 * then passes the table name, method name, argument list and duration to the monitor. If the DAO
 * call throws, nothing is reported for that query.
 */
package unnamed

import jp.prideto.berrybrowser.adblock.db.AllowPatternDatabase

class AllowPatternRepository(
    database: AllowPatternDatabase,
    private val monitor: Monitor,
) : CoroutineDaoBase(monitor), PatternListViewModel {
    /** FactoryDefinitionA's form: the CacheLogger it resolves, taken as this repository's Monitor. */
    constructor(database: AllowPatternDatabase, logger: CacheLogger) : this(database, logger.asMonitor())


    /**
     * Every query method reads through this one DAO, which is also returned as the writer.
     */
    private val allowPatternDao: TaskDao = database.allowPatternDao

    override fun getWriter(): DaoBase = allowPatternDao

    /** The DAO and the query monitor under the names FlowRunner kind 0 reads. */
    val dao: TaskDao get() = allowPatternDao
    val logger: Monitor get() = monitor

    override fun getTableName(): String = TABLE_NAME

    suspend fun getAllByPattern(
        pattern: String
    ) = run {
        // Arguments go into an array first so the monitor gets them as a list in call order.
        val args = arrayOf<Any?>(pattern)
        val start = TimeMarks.markNow()
        val result = allowPatternDao.getAllByPattern(pattern)
        val elapsed = TimeMarks.elapsedSince(start)
        // Reported only after the DAO returns, so the elapsed time covers just that call.
        monitor.onQuery(tableName, "getAllByPattern", args.toList(), elapsed)
        result
    }

    suspend fun get(id: Int) = run {
        val args = arrayOf<Any?>(id)
        val start = TimeMarks.markNow()
        val result = allowPatternDao.get(id)
        val elapsed = TimeMarks.elapsedSince(start)
        monitor.onQuery(tableName, "get", args.toList(), elapsed)
        result
    }

    suspend fun getAll() = run {
        // With no arguments, the monitor receives an empty list.
        val args = arrayOf<Any?>()
        val start = TimeMarks.markNow()
        val result = allowPatternDao.getAll()
        val elapsed = TimeMarks.elapsedSince(start)
        monitor.onQuery(tableName, "getAll", args.toList(), elapsed)
        result
    }

    companion object {
        const val TABLE_NAME = "allow_pattern"
    }

}
