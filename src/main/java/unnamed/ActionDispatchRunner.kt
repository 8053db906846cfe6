package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Runs one of four write operations of [owner] for [request] on [payload], chosen by [mode].
 * Modes 1 and 3 return the resulting id as a Long.
 */
class ActionDispatchRunner(
    private val mode: Byte,
    private val owner: SyncRepository3,
    private val request: ReadingItem,
    private val payload: SQLiteConnection
) {
    suspend fun run(): Any {
        // Any mode other than 0, 1 or 2 falls through to upsert, so a value such as 7 upserts
        // rather than failing.
        return when (mode.toInt()) {
            0 -> owner.deleteAdapter.handle(payload, request)
            1 -> owner.insertAdapter.insert(payload, request)
            2 -> owner.updateAdapter.handle(payload, request)
            else -> owner.upsertAdapter.upsert(payload, request)
        }
    }
}
