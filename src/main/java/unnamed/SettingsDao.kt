package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Room DAO of the per-host site settings table, made by SiteSettingsDatabase_Impl. Only the calls
 * that need no row class yet: SiteSettingsEntry, the row, does not build so far.
 */
class SettingsDao(val db: RoomDatabase) {
    private suspend fun run(sql: String, readOnly: Boolean, vararg args: Any?): Long = performSuspending(db, readOnly, !readOnly) { connection ->
        connection.prepare(sql).use { statement ->
            EntityDao.bindArgs(statement, args)
            if (statement.step() && readOnly) statement.getLong(0) else 0L
        }
    }

    suspend fun count(): Int = run("SELECT COUNT(*) FROM settings", true).toInt()

    suspend fun deleteByHost(host: String) = run("DELETE FROM `settings` WHERE `host` = ?", false, host)

    suspend fun deleteBefore(time: Long) = run("DELETE FROM settings WHERE updated_at < ?", false, time)
}
