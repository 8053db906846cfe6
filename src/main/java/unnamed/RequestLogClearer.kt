/*
 * Deletes request-log rows older than a given time inside one database transaction, then reports
 * the call and its duration to the backing logger.
 */
package unnamed

import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase
import androidx.room.util.performInTransactionSuspending
import unnamed.Monitor as CoroutineDispatchers
import unnamed.adblockjoins.database
import unnamed.adblockjoins.deleteBefore
import unnamed.adblockjoins.requestLogDao

class RequestLogClearer(
    database: RequestLogDatabase,
    queryLogger: CoroutineDispatchers
) : CoroutineDaoBase(queryLogger) {

    override fun getTableName(): String =
        "request_log"

    private val writer: RequestStateStore = database.requestLogDao

    override fun getWriter(): Table = writer

    /**
     * The timing spans the whole transaction. If the delete throws, nothing is logged.
     */
    suspend fun clearBefore(epochMillis: Long) {
        val startTime = ElapsedTimer.elapsedNanos()

        performInTransactionSuspending(writer.database) {
            writer.store.deleteBefore(epochMillis)
        }

        val duration = startTime.elapsedSince()
        (backing as RequestLogSink).logQuery(tableName, "clearBefore", listOf(epochMillis), duration)
    }

}
