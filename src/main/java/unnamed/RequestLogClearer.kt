package unnamed

import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase

class RequestLogClearer(
    database: RequestLogDatabase,
    queryLogger: CoroutineDispatchers
) : CoroutineDaoBase(queryLogger) {

    override val tableName: String
        get() = "request_log"

    override val writer: RequestStateStore = database.requestLogDao

    suspend fun clearBefore(epochMillis: Long) {
        val startTime = ElapsedTimer.elapsedNanos()

        // The start time is read before the delete. If the delete throws, no query is logged and
        // the exception propagates.
        br2.R(writer.database, false, true) {
            writer.store.deleteBefore(epochMillis)
        }

        val duration = startTime.elapsedSince()
        (backing as RequestLogSink).logQuery(tableName, "clearBefore", listOf(epochMillis), duration)
    }

}
