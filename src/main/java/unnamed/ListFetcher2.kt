/*
 * Runs one database operation on a list of ids: kind 0 calls insertAdapter.consume, and any other
 * kind calls upsertAdapter.collect.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ListFetcher2(
    private val encoder: DownloadStatusCodec,
    private val ids: ArrayList<Long>,
    private val kind: Byte,
) {
    suspend fun run(connection: SQLiteConnection): Any {
        return when (kind) {
            0.toByte() -> encoder.insertAdapter.consume(connection, ids)
            else -> encoder.upsertAdapter.collect(connection, ids)
        }
    }
}
