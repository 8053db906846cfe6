package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Room DAO of the per-host site settings table, made by SiteSettingsDatabase_Impl: one
 * SiteSettingsEntry row per host, each permission stored by its DownloadPriority name. The inserts
 * are the code's (DaoInsertAdapter); the UPDATE is Room's form for this table.
 */
class SettingsDao(db: RoomDatabase) : EntityDao<SiteSettingsEntry>(
    db,
    "INSERT OR ABORT INTO `settings` (`host`,`created_at`,`updated_at`,`geolocation`,`camera`,`microphone`,`javascript`,`image`,`popup`,`audio`) VALUES (?,?,?,?,?,?,?,?,?,?)",
    "INSERT INTO `settings` (`host`,`created_at`,`updated_at`,`geolocation`,`camera`,`microphone`,`javascript`,`image`,`popup`,`audio`) VALUES (?,?,?,?,?,?,?,?,?,?)",
    "UPDATE `settings` SET `host` = ?,`created_at` = ?,`updated_at` = ?,`geolocation` = ?,`camera` = ?,`microphone` = ?,`javascript` = ?,`image` = ?,`popup` = ?,`audio` = ? WHERE `host` = ?",
    "DELETE FROM `settings` WHERE `host` = ?",
) {
    override fun bindRow(statement: SQLiteStatement, entity: SiteSettingsEntry) = with(entity) {
        bindArgs(statement, arrayOf(host, createdAt, updatedAt, geolocation.name, camera.name, microphone.name, javascript.name, image.name, popup.name, audio.name))
    }

    override fun key(entity: SiteSettingsEntry): Any = entity.host

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        fun permission(name: String) = DownloadPriority.valueOf(text(name)!!)
        SiteSettingsEntry(text("host"), long("created_at"), long("updated_at"), permission("geolocation"), permission("camera"), permission("microphone"), permission("javascript"), permission("image"), permission("popup"), permission("audio"))
    }

    private suspend fun run(sql: String, readOnly: Boolean, vararg args: Any?): Long = performSuspending(db, readOnly, !readOnly) { connection ->
        connection.prepare(sql).use { statement ->
            bindArgs(statement, args)
            if (statement.step() && readOnly) statement.getLong(0) else 0L
        }
    }

    /** Every stored host's settings, the last updated first (as search). */
    suspend fun getAll(): List<SiteSettingsEntry> = list("SELECT * FROM settings ORDER BY updated_at DESC")

    suspend fun count(): Int = run("SELECT COUNT(*) FROM settings", true).toInt()

    /** The settings of exactly this host, or null. */
    suspend operator fun get(host: String): SiteSettingsEntry? = first("SELECT * FROM settings WHERE host = ? LIMIT 1", host)

    /** Hosts containing query ('$' escapes '%' and '_'), the last updated first. */
    suspend fun search(query: String): List<SiteSettingsEntry> = list("SELECT * FROM settings WHERE `host` LIKE '%' || ? || '%' ESCAPE '$' ORDER BY updated_at DESC", query)

    suspend fun deleteByHost(host: String) = run("DELETE FROM `settings` WHERE `host` = ?", false, host)

    suspend fun deleteBefore(time: Long) = run("DELETE FROM settings WHERE updated_at < ?", false, time)
}
