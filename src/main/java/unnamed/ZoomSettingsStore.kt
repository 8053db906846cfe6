/*
 * Reads every zoom row through the database's zoom DAO and reports each query's table, operation
 * name, arguments and elapsed time to the logger held by BaseDao.
 */
package unnamed

import androidx.room.RoomDatabase
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase

class ZoomSettingsStore(
    val settingsDatabase: SiteSettingsDatabase,
    queryLogger: CacheLogger,
) : BaseDao(queryLogger) {

    val cache = settingsDatabase.zoomDao()

    override fun getTableName() = "zoom"

    override fun getWriter(): BinderArgs = cache.writer

    override fun getSchema(): RoomDatabase = settingsDatabase

    suspend fun loadAll(): List<SiteZoomEntry> {
        // The query takes no parameters, so it logs an empty argument array; the timing covers
        // only getAll.
        val args = arrayOf<Any?>()
        val mark = TimeMarks.markNow()
        val operation = "getAll"
        val result = cache.getAll()
        val elapsed = TimeMarks.elapsedSince(mark)
        logger.log(getTableName(), operation, args, elapsed)
        return result
    }

}
