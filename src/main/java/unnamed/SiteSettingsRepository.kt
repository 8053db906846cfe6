package unnamed

import androidx.room.RoomDatabase
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import kotlin.time.TimeSource

// Runs site settings queries and logs each one with its arguments and duration.
open class SiteSettingsRepository(
    val database: SiteSettingsDatabase,
    logger: CacheLogger,
) : BaseDao(
    logger,
) {
    val dao: SettingsDao = database.settingsDao()

    /** This repository as the site-count collectors read it (SettingsQueries). */
    val queries: SettingsQueries
        get() = SettingsQueries(this)

    val settingsQueries: SettingsQueries
        get() = queries

    suspend fun count(): Int {
        val args = arrayOf<Any?>()
        val mark = TimeSource.Monotonic.markNow()
        val count = dao.count()
        // Elapsed time is read before the log call, so it is not counted.
        val elapsed = mark.elapsedNow()
        logger.log(getTableName(), "count", args.asList(), elapsed)
        return count
    }

    suspend fun get(host: String): SiteSettingsEntry? {
        val args = arrayOf<Any?>(host)
        val mark = TimeSource.Monotonic.markNow()
        val item = dao[host]
        val elapsed = mark.elapsedNow()
        logger.log(getTableName(), "get", args.asList(), elapsed)
        return item
    }

    suspend fun getAll(): List<SiteSettingsEntry> {
        val args = arrayOf<Any?>()
        val mark = TimeSource.Monotonic.markNow()
        val items = dao.getAll()
        val elapsed = mark.elapsedNow()
        logger.log(getTableName(), "getAll", args.asList(), elapsed)
        return items
    }

    suspend fun search(query: String): List<SiteSettingsEntry> {
        // args keeps the raw query, so the log shows what the caller passed, not the escaped form.
        val args = arrayOf<Any?>(query)
        val mark = TimeSource.Monotonic.markNow()
        // Escape from Like
        val escaped = query.replace("\$", "\$\$").replace("_", "\$_").replace("%", "\$%")
        // '$', '_' and '%' get a '$' prefix so LIKE matches them literally, e.g. "50%_off" becomes
        // "50$%$_off"; the DAO query must use '$' as its ESCAPE character.
        val items = dao.search(escaped)
        val elapsed = mark.elapsedNow()
        logger.log(getTableName(), "search", args.asList(), elapsed)
        return items
    }

    /** FlowEmitCoroutine's names for the traced delete and upsert of one entry. */
    suspend fun deleteItem(entry: SiteSettingsEntry) = delete(entry)

    suspend fun upsertItem(entry: SiteSettingsEntry) = upsert(entry)

    override fun getWriter(): BinderArgs = dao.writer

    override fun getSchema(): RoomDatabase = database

    override fun getTableName() = "settings"
}
