/*
 * Gives logged query access to the speed_dial table. It supplies the dao, database and table name
 * that LoggingDao uses. allStream returns a Room flow over the table and logs it right away.
 * maxRank runs a one-shot query through wi6.I and logs the elapsed time after the result arrives,
 * keeping its log details in a MaxRankContinuation so they survive a suspension.
 */
package unnamed

import androidx.room.coroutines.createFlow
import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

class SpeedDialDao(val database: SpeedDialDatabase, logger: QueryLogger) : LoggingDao(logger) {
    val speedDialDao: SpeedDialDaoImpl = database.speedDialDao()

    override fun dao(): SpeedDialDaoImpl {
        return speedDialDao
    }

    override fun db(): cz4 {
        return database
    }

    override fun tableName(): String {
        return "speed_dial"
    }

    fun allStream(): Flow<Any?> {
        val args = arrayOf<Any?>()
        // createFlow watches the speed_dial table, with false for inTransaction. SpeedDialQuery 20
        // is the query block.
        val flow = createFlow(speedDialDao.db, false, arrayOf("speed_dial"), SpeedDialQuery(2, null, 20))
        Duration.Companion
        (logger as QueryLogRecorder).log("speed_dial", "allStream", args, 0L)
        return flow
    }

    // Runs the query and logs it with its elapsed time.
    fun maxRank(continuation: r01): Any? {
        var owner: LoggingDao = this
        // Reuse the frame when resuming, otherwise start a new one.
        val frame = if (continuation is MaxRankContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            MaxRankContinuation(this, continuation)
        }
        var result = frame.result
        val start: Long
        val method: String
        val args: Array<Any?>
        when (frame.label) {
            0 -> {
                g87.M(result)
                args = arrayOf()
                start = ElapsedTimer.elapsedNanos()
                // The owner, method, arguments and start time are stored in the frame because
                // locals are lost across a suspension. Label 1 reads them back.
                frame.dao = this
                method = "maxRank"
                frame.method = "maxRank"
                frame.args = args
                frame.start = start
                frame.label = 1
                val db = speedDialDao.db
                result = wi6.I(frame, SpeedDialQuery(2, null, 21), db, true, false)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                start = frame.start
                args = frame.args
                method = frame.method
                owner = frame.dao
                g87.M(result)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val rank = result as Int?
        val elapsed = ValueTimeMark.elapsedSince(start)
        (owner.logger as QueryLogRecorder).log(owner.tableName(), method, args, elapsed)
        return rank
    }
}
