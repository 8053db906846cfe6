/*
 * Wraps the Room history DAO so each read runs between a monotonic time mark and a logger call
 * that records table name, method name, the caller's original arguments and elapsed time. Text
 * searches first escape $, _ and % so user text is matched literally rather than as LIKE
 * wildcards. advancedSearchIn builds its own SQL and a matching argument list, then hands both to
 * the DAO as a raw query, while the other overloads forward to these methods. Inserts are not
 * logged; they turn constraint and corruption failures into -1.
 */
package unnamed

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabaseCorruptException
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import jp.prideto.berrybrowser.history.db.HistoryDatabase
import kotlin.time.TimeSource
import timber.log.Timber

class HistoryRepository(
    val database: HistoryDatabase,
    logger: CacheLogger,
) : BaseDao(logger) {

    val dao: HistoryDao = database.historyDao()

    /**
     * These three overrides give BaseDao its writer, database and table name; the table name also
     * tags every log entry here.
     */
    override fun getWriter(): BinderArgs = dao.writer

    override fun getSchema(): RoomDatabase = database

    override fun getTableName(): String = "history"


    // -----------------------------------------------------------------

    suspend fun search(string: String, limit: Int): List<HistoryEntity> {
        val args = arrayOf<Any?>(string, limit)
        val mark = TimeSource.Monotonic.markNow()
        // The $ replacement must run first, or the $ added before _ and % would itself be doubled;
        // for example 50%_off becomes 50$%$_off.
        val escaped = string.replace("\$", "\$\$").replace("_", "\$_").replace("%", "\$%")
        val result = dao.search(escaped, limit)
        // The logged arguments are the unescaped input, not the text sent to the DAO.
        logger.log(getTableName(), "search", args, mark.elapsedNow())
        return result
    }

    suspend fun searchAfter(string: String, start: Long, limit: Int): List<HistoryEntity> {
        val args = arrayOf<Any?>(string, start, limit)
        val mark = TimeSource.Monotonic.markNow()
        val escaped = string.replace("\$", "\$\$").replace("_", "\$_").replace("%", "\$%")
        // The DAO takes start before the search text, unlike this method's parameter order.
        val result = dao.searchAfter(start, escaped, limit)
        logger.log(getTableName(), "searchAfter", args, mark.elapsedNow())
        return result
    }


    suspend fun getAllUrl(limit: Int): List<String> {
        val args = arrayOf<Any?>(limit)
        val mark = TimeSource.Monotonic.markNow()
        val result = dao.getAllUrl(limit)
        logger.log(getTableName(), "getAllUrl", args, mark.elapsedNow())
        return result
    }

    suspend fun getByUrl(url: String): HistoryEntity? {
        val args = arrayOf<Any?>(url)
        val mark = TimeSource.Monotonic.markNow()
        val result = dao.getByUrl(url)
        logger.log(getTableName(), "getByUrl", args, mark.elapsedNow())
        return result
    }

    suspend fun listLatest(limit: Int): List<HistoryEntity> {
        val args = arrayOf<Any?>(limit)
        val mark = TimeSource.Monotonic.markNow()
        val result = dao.listLatest(limit)
        logger.log(getTableName(), "listLatest", args, mark.elapsedNow())
        return result
    }

    /** The history search's query (CompositeHelper): a null bound is no bound (-1 for advancedSearchIn). */
    suspend fun search(searchQuery: AdvancedSearchQuery, since: Long?, until: Long?, limit: Int): List<HistoryEntity> =
        advancedSearchIn(searchQuery, since ?: -1L, until ?: -1L, limit)

    /**
     * A since or until of -1 means that bound is absent, so -1 can't serve as a real time bound;
     * both time comparisons are strict.
     */
    suspend fun advancedSearchIn(searchQuery: AdvancedSearchQuery, since: Long, until: Long, limit: Int): List<HistoryEntity> {
        val logArgs = arrayOf<Any?>(searchQuery, since, until, limit)
        val mark = TimeSource.Monotonic.markNow()
        // args gets one entry per ? in condition, in the order the placeholders are appended,
        // which the positional binding below relies on.
        val args = mutableListOf<Any>()
        val condition = buildString {
            if (since != -1L) {
                if (isNotEmpty()) append(" AND ")
                args += since
                append("time > ?")
            }
            if (until != -1L) {
                if (isNotEmpty()) append(" AND ")
                args += until
                append("time < ?")
            }
            // A general keyword may match in title, normalized_title or url, and all keyword
            // groups are joined with AND, so every word must match somewhere. With since 100, no
            // until and keyword a, condition is time > ? AND (the three LIKEs) and args is [100,
            // a, a, a].
            searchQuery.keywords
                .map { it.replace("\$", "\$\$").replace("_", "\$_").replace("%", "\$%") }
                .forEach { word ->
                    if (isNotEmpty()) append(" AND ")
                    append("(")
                    args += word
                    append("title LIKE '%' || ? || '%' ESCAPE '\$'")
                    append(" OR ")
                    args += word
                    append("normalized_title LIKE '%' || ? || '%' ESCAPE '\$'")
                    append(" OR ")
                    args += word
                    append("url LIKE '%' || ? || '%' ESCAPE '\$'")
                    append(")")
                }
            // Title keywords leave out the url column.
            searchQuery.titleKeywords
                .map { it.replace("\$", "\$\$").replace("_", "\$_").replace("%", "\$%") }
                .forEach { word ->
                    if (isNotEmpty()) append(" AND ")
                    append("(")
                    args += word
                    append("title LIKE '%' || ? || '%' ESCAPE '\$'")
                    append(" OR ")
                    args += word
                    append("normalized_title LIKE '%' || ? || '%' ESCAPE '\$'")
                    append(")")
                }
            // URL keywords test only url, so they need no parentheses.
            searchQuery.urlKeywords
                .map { it.replace("\$", "\$\$").replace("_", "\$_").replace("%", "\$%") }
                .forEach { word ->
                    if (isNotEmpty()) append(" AND ")
                    args += word
                    append("url LIKE '%' || ? || '%' ESCAPE '\$'")
                }
        }
        val query = buildString {
            append("SELECT * FROM history")
            // With no bounds and no keywords the WHERE is left out and the query returns the
            // latest limit rows.
            if (condition.isNotEmpty()) {
                append(" WHERE ")
                append(condition)
            }
            append(" ORDER BY time DESC LIMIT ")
            // limit is appended as literal text rather than bound, so it adds no entry to args.
            append(limit)
        }
        // Binds the collected arguments to the placeholders in order
        val rawQuery = RoomRawQuery(query) { statement ->
            args.forEachIndexed { index, arg ->
                when (arg) {
                    is Long -> statement.bindLong(index + 1, arg)
                    is String -> statement.bindText(index + 1, arg)
                }
            }
        }
        val result = dao.queryHistory(rawQuery)
        logger.log(getTableName(), "advancedSearchIn", logArgs, mark.elapsedNow())
        return result
    }

    /** RemoteSiteRepository's forms: the text search after a time, and the latest matches of the text. */
    suspend fun advancedSearchIn(string: String, start: Long, limit: Int): List<HistoryEntity> = searchAfter(string, start, limit)

    /**
     * Forwards to search(string, limit), so the log entry is recorded under search, not
     * listLatest.
     */
    suspend fun listLatest(string: String, limit: Int): List<HistoryEntity> = search(string, limit)

    suspend fun count(): Int {
        val args = emptyArray<Any?>()
        val mark = TimeSource.Monotonic.markNow()
        val result = dao.count()
        logger.log(getTableName(), "count", args, mark.elapsedNow())
        return result
    }

    /**
     * Constraint and corruption errors are logged and -1 is returned. Any other
     * exception propagates.
     */
    suspend fun insert(entity: HistoryEntity): Long {
        val start = TimeSource.Monotonic.markNow()
        // Every branch inside the loop returns, so the insert is attempted once.
        while (true) {
            try {
                // The DAO result is read through Number, so any numeric row id type comes back as
                // a Long.
                return (dao.insert(entity) as Number).toLong()
            } catch (e: SQLiteConstraintException) {
                Timber.w(e)
                return -1L
            } catch (e: SQLiteDatabaseCorruptException) {
                Timber.w(e)
                return -1L
            }
        }
    }
}
