package unnamed

import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow
import androidx.room.CoroutinesRoom

class SpeedDialRepository(
    database: SpeedDialDatabase,
    logger: CoroutineDispatchers
) : CoroutineDaoBase(logger) {
    private val speedDialDao: SessionRepository = database.speedDialDao()

    fun observeAll(): Flow<List<SpeedDialEntity>> {
        val args = arrayOf<Any?>()
        val flow = CoroutinesRoom.createFlow(speedDialDao.database, false, arrayOf("speed_dial"), speedDialDao::readAll)
        // Only the flow is built here, so no elapsed time is measured and Duration.ZERO is logged.
        logger.log("speed_dial", "allStream", args.asList(), Duration.ZERO)
        return flow
    }

    suspend fun getMaxRank(): Int {
        val args = arrayOf<Any?>()
        // A monotonic mark keeps the logged duration unaffected by wall-clock changes.
        val mark = TimeSource.Monotonic.markNow()
        val maxRank: Int = DatabaseExecutor.runQuery(speedDialDao.database, true, false, speedDialDao::readMaxRank)
        logger.log(tableName(), "maxRank", args.asList(), mark.elapsedNow())
        return maxRank
    }

    override fun baseDao(): BaseDao = speedDialDao

    override fun tableName(): String = "speed_dial"
}
