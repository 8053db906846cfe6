package unnamed

import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.map

class SpeedDialRepository(
    database: SpeedDialDatabase,
    logger: CacheLogger
) : BaseDao(logger) {
    /** ServiceDefinitions2's form: the Koin Monitor, which a CacheLogger made from it reports to. */
    constructor(database: SpeedDialDatabase, monitor: Monitor) : this(database, CacheLogger(monitor))

    /**
     * FactoryDefinitionF kind 14's form (ModuleLoader binds it as SpeedDialRepository): the repository over the DAO's own
     * database and query log. No file shows what it would read of the settings, preferences or context helper (guess).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(settings: SettingsStore3, dao: SpeedDialDao, preferences: SpeedDialPreferences, helper: ContextHelper) :
        this(dao.database, dao.logger)

    private val speedDialDao: SpeedDialDaoImpl = database.speedDialDao
    private val database: RoomDatabase = database

    fun observeAll(): Flow<List<SpeedDialEntity>> {
        val args = arrayOf<Any?>()
        val flow = speedDialDao.db.invalidationTracker.createFlow("speed_dial").map { speedDialDao.readAll() }
        // Only the flow is built here, so no elapsed time is measured and Duration.ZERO is logged.
        logger.log("speed_dial", "allStream", args.asList(), Duration.ZERO)
        return flow
    }

    suspend fun getMaxRank(): Int {
        val args = arrayOf<Any?>()
        // A monotonic mark keeps the logged duration unaffected by wall-clock changes.
        val mark = TimeSource.Monotonic.markNow()
        val maxRank: Int = speedDialDao.readMaxRank()
        logger.log(getTableName(), "maxRank", args.asList(), mark.elapsedNow())
        return maxRank
    }

    override fun getWriter(): BinderArgs = speedDialDao.writer

    override fun getSchema(): RoomDatabase = database

    override fun getTableName(): String = "speed_dial"
}
