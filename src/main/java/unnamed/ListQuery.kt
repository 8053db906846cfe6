package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * DownloadsDao's many-row reads of the downloads table, run by DatabaseRunner on one connection:
 * [sql] with its arguments bound in order, each row read by [dao]. Kind 3 takes the values as a
 * list (getAllByDownloadId's system ids); kind 4 takes the raw query (searchIn's DispatchWrapper of
 * the SQL and its binding function). The fourth argument is the unused continuation slot of the
 * callers' task shape.
 */
class ListQuery(
    private val sql: String,
    private val arguments: Any,
    private val dao: DownloadStatusCodec,
    continuation: Any?,
    private val kind: Int,
) : (SQLiteConnection) -> List<DownloadEntity> {
    override fun invoke(connection: SQLiteConnection): List<DownloadEntity> =
        connection.prepare(sql).use { statement ->
            if (kind == 3) bindAll(statement, arguments as Collection<*>)
            else @Suppress("UNCHECKED_CAST") ((arguments as DispatchWrapper).second as (Any?) -> Any?).invoke(statement)
            val rows = ArrayList<DownloadEntity>()
            while (statement.step()) rows.add(dao.readRow(statement))
            rows
        }

    private fun bindAll(statement: SQLiteStatement, values: Collection<*>) {
        values.forEachIndexed { i, value ->
            when (value) {
                null -> statement.bindNull(i + 1)
                is Long -> statement.bindLong(i + 1, value)
                is Int -> statement.bindLong(i + 1, value.toLong())
                is Double -> statement.bindDouble(i + 1, value)
                is ByteArray -> statement.bindBlob(i + 1, value)
                else -> statement.bindText(i + 1, value.toString())
            }
        }
    }
}
