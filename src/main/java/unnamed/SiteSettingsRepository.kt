package unnamed

import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import kotlin.time.TimeSource

// Runs site settings queries and logs each one with its arguments and duration.
class SiteSettingsRepository(
    database: SiteSettingsDatabase,
    logger: CoroutineDispatchers,
) : CoroutineDaoBase(
    logger,
) {
    private val dao: SettingsDao = database.siteSettingsDao()

    suspend fun count(): Int {
        val args = arrayOf<Any?>()
        val mark = TimeSource.Monotonic.markNow()
        val count = dao.count()
        // Elapsed time is read before the cast and the log call, so neither is counted.
        val elapsed = mark.elapsedNow()
        (logger as CoroutineDispatchers).logQuery(getTableName(), "count", args.asList(), elapsed)
        return count
    }

    suspend fun get(host: String): DownloadItem? {
        val args = arrayOf<Any?>(host)
        val mark = TimeSource.Monotonic.markNow()
        val item = dao[host]
        val elapsed = mark.elapsedNow()
        (logger as CoroutineDispatchers).logQuery(getTableName(), "get", args.asList(), elapsed)
        return item
    }

    suspend fun getAll(): List<DownloadItem> {
        val args = arrayOf<Any?>()
        val mark = TimeSource.Monotonic.markNow()
        val items = dao.all
        val elapsed = mark.elapsedNow()
        (logger as CoroutineDispatchers).logQuery(getTableName(), "getAll", args.asList(), elapsed)
        return items
    }

    suspend fun search(query: String): List<DownloadItem> {
        // args keeps the raw query, so the log shows what the caller passed, not the escaped form.
        val args = arrayOf<Any?>(query)
        val mark = TimeSource.Monotonic.markNow()
        // Escape from Like
        val escaped = query.replace("_", "\$_").replace("%", "\$%")
        // '_' and '%' get a '$' prefix so LIKE matches them literally, e.g. "50%_off" becomes
        // "50$%$_off"; the DAO query must use '$' as its ESCAPE character.
        val items = dao.search(escaped)
        val elapsed = mark.elapsedNow()
        (logger as CoroutineDispatchers).logQuery(getTableName(), "search", args.asList(), elapsed)
        return items
    }

    override fun getWriter() = dao

    override fun getTableName() = "settings"
}
