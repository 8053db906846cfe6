/*
 * Wraps each search-query DAO call with timing and logging. Each method marks a start time, runs
 * the DAO call and then reports the table name, a method label, the arguments and the elapsed time
 * to the logger. If the DAO call throws, the log line is never reached. The BaseDao overrides
 * supply the DAO's writer, the Room database and the table name.
 */
package unnamed

import androidx.room.RoomDatabase
import jp.prideto.berrybrowser.search.model.SearchQuery
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase

class QueryHistoryRepository(
    val database: QueryHistoryDatabase,
    logger: CacheLogger,
) : BaseDao(logger) {
    /** ServiceDefinitions2's form: the Koin Monitor, which a CacheLogger made from it reports to. */
    constructor(database: QueryHistoryDatabase, monitor: Monitor) : this(database, CacheLogger(monitor))

    private val dao = database.getSearchQueryDao()

    suspend fun countQueries(): Int {
        val methodName = "count"
        val args = emptyArray<Any?>()
        // The elapsed time covers only the DAO call, not the logging.
        val startedAt = TimeMarks.markNow()

        val result = dao.getCount()
        val elapsed = TimeMarks.elapsedSince(startedAt)
        logger.logQuery(getTableName(), methodName, args.asList(), elapsed)
        return result
    }

    suspend fun deleteQuery(query: String) {
        val methodName = "deleteByQuery"
        // The argument list holds the query exactly as passed in.
        val args = arrayOf<Any?>(query)
        val startedAt = TimeMarks.markNow()

        dao.deleteByQuery(query)
        val elapsed = TimeMarks.elapsedSince(startedAt)
        logger.logQuery(getTableName(), methodName, args.asList(), elapsed)
    }

    /** deleteQuery under the name RoomDatabaseChangeTracker's callers use. */
    suspend fun delete(query: String) = deleteQuery(query)

    suspend fun fetchAll(limit: Int): List<SearchQuery> {
        val methodName = "getAll"
        val args = arrayOf<Any?>(limit)
        val startedAt = TimeMarks.markNow()

        val result = dao.getAll(limit)
        val elapsed = TimeMarks.elapsedSince(startedAt)
        logger.logQuery(getTableName(), methodName, args.asList(), elapsed)
        return result
    }

    suspend fun searchQueries(pattern: String, limit: Int): List<SearchQuery> {
        val methodName = "search"
        // The logged arguments are the raw pattern, not the escaped one.
        val args = arrayOf<Any?>(pattern, limit)
        val startedAt = TimeMarks.markNow()

        // '$' escapes itself and the LIKE wildcards so they match literally
        val escaped = pattern.replace("\$", "\$\$").replace("_", "\$_").replace("%", "\$%")
        // '$' is replaced first so the escapes added by later replacements are not doubled; for
        // example, "50%_off" becomes "50$%$_off".
        val result = dao.search(escaped, limit)
        val elapsed = TimeMarks.elapsedSince(startedAt)
        logger.logQuery(getTableName(), methodName, args.asList(), elapsed)
        return result
    }

    override fun getWriter(): BinderArgs = dao.writer

    override fun getSchema(): RoomDatabase = database

    /**
     * This name is used in every log entry above.
     */
    override fun getTableName(): String = "search_query"
}
