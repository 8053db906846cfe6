/*
 * Runs one database operation for a single FaviconMapping, picking the MappingDao adapter by kind:
 * 0 update, 1 insert, 2 insert-or-ignore, 3 insert-or-replace, 4 delete, and any other value
 * upsert.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ScheduledTaskRunner(
    private val timers: MappingDao,
    private val action: FaviconMapping,
    private val kind: Byte,
) {
    suspend fun run(connection: SQLiteConnection): Any {
        return when (kind) {
            0.toByte() -> timers.updateAdapter.startDelayed(connection, action)
            1.toByte() -> timers.insertAdapter.read(connection, action)
            2.toByte() -> timers.insertOrIgnoreAdapter.read(connection, action)
            3.toByte() -> timers.insertOrReplaceAdapter.read(connection, action)
            4.toByte() -> timers.deleteAdapter.startDelayed(connection, action)
            else -> timers.upsertAdapter.fetch(connection, action)
        }
    }
}
