package unnamed

import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase

class ZoomSettingsStore(
    val settingsDatabase: SiteSettingsDatabase,
    queryLogger: QueryLogger,
) : BaseDao<ZoomSetting>(queryLogger) {

    val cache = settingsDatabase.getZoomDao()

    override val tableName = "zoom"

    override val writer get() = cache

    override val database get() = settingsDatabase

    /**
     * Every call is timed and logged under "getAll" with an empty argument list.
     */
    suspend fun loadAll(): List<ZoomSetting> {
        val args = arrayOf<Any?>()
        val mark = TimeMarks.markNow()
        val operation = "getAll"
        @Suppress("UNCHECKED_CAST")
        val result = DbQueries.perform(DaoQueryBlock(2, null, 19.toByte()), cache.db, true, false) as List<ZoomSetting>
        val elapsed = TimeMarks.elapsedSince(mark)
        (logger as QueryLogWriter).log(tableName, operation, args, elapsed)
        return result
    }

}
