package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** Room DAO of the ad-block request_log table, made by RequestLogDatabase_Impl. */
class RequestLogDao(db: RoomDatabase) : EntityDao<RequestLogEntity>(
    db,
    "INSERT OR ABORT INTO `request_log` (`id`,`created_at`,`entry_type`,`network_type`,`duration`,`line1`,`line2`,`line1_style`,`line2_style`,`page_url`,`source`,`options`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)",
    "INSERT INTO `request_log` (`id`,`created_at`,`entry_type`,`network_type`,`duration`,`line1`,`line2`,`line1_style`,`line2_style`,`page_url`,`source`,`options`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)",
    null,
    "DELETE FROM `request_log` WHERE `id` = ?",
) {
    override fun bindRow(statement: SQLiteStatement, entity: RequestLogEntity) = with(entity) {
        bindArgs(statement, arrayOf(id, createdAt, entryType.name, networkType, duration, line1, line2, line1Style.name, line2Style.name, pageUrl, source, options))
    }

    override fun key(entity: RequestLogEntity): Any = entity.id

    /** The Room database under the name the other DAOs give it (RequestLogWorker's request_log flow reads it). */
    val database: RoomDatabase get() = db

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        RequestLogEntity(long("id"), long("created_at"), RequestType.valueOf(text("entry_type")!!), text("network_type"), long("duration"),
            text("line1")!!, text("line2"), RequestLineStyle.valueOf(text("line1_style")!!), RequestLineStyle.valueOf(text("line2_style")!!),
            text("page_url")!!, text("source"), text("options"))
    }

    suspend fun getLatest(limit: Int): List<RequestLogEntity> = list("SELECT * FROM request_log ORDER BY created_at DESC LIMIT ?", limit)

    suspend fun deleteBefore(time: Long): Int = execute("DELETE FROM request_log WHERE created_at < ?", time)

    companion object {
        /** The 1-based RequestLineStyle number of a stored style name (BrowserTaskLambda kind 28 reads rows so). */
        @JvmStatic
        fun parseStyle(name: String): Int = RequestLineStyle.valueOf(name).ordinal + 1
    }
}
