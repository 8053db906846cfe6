package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/**
 * Room DAO of the per-host text zoom table, made by SiteSettingsDatabase_Impl. The UPDATE and
 * DELETE are Room's form for this table (the code gives only the inserts and the queries).
 */
class SiteZoomDao(db: RoomDatabase) : EntityDao<SiteZoomEntry>(
    db,
    "INSERT OR ABORT INTO `zoom` (`host`,`created_at`,`text_zoom`) VALUES (?,?,?)",
    "INSERT INTO `zoom` (`host`,`created_at`,`text_zoom`) VALUES (?,?,?)",
    "UPDATE `zoom` SET `host` = ?,`created_at` = ?,`text_zoom` = ? WHERE `host` = ?",
    "DELETE FROM `zoom` WHERE `host` = ?",
    -1, 22,
) {
    override fun bindRow(statement: SQLiteStatement, entity: SiteZoomEntry) = bindArgs(statement, arrayOf(entity.host, entity.createdAt, entity.textZoom))

    override fun key(entity: SiteZoomEntry): Any = entity.host

    override fun readRow(statement: SQLiteStatement) = with(statement) { SiteZoomEntry(long("text_zoom").toInt(), long("created_at"), text("host")) }

    suspend fun getAll(): List<SiteZoomEntry> = list("SELECT * FROM zoom ORDER BY host")

    suspend fun deleteBefore(time: Long): Int = execute("DELETE FROM zoom WHERE created_at < ?", time)
}
