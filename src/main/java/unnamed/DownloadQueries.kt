package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * DownloadsDao's one-row reads of the downloads table, each run by DatabaseRunner on one connection.
 * Kind 0 finds the row by its id, kind 1 by its job id. The third argument is the unused
 * continuation slot of the callers' task shape.
 */
class IdQuery(private val id: Int, private val dao: DownloadStatusCodec, continuation: Any?, private val kind: Byte) :
    (SQLiteConnection) -> DownloadEntity? {
  override fun invoke(connection: SQLiteConnection): DownloadEntity? {
    val sql = if (kind == 0.toByte()) "SELECT * FROM downloads WHERE id = ? LIMIT 1"
        else "SELECT * FROM downloads WHERE job_id = ? LIMIT 1"
    return connection.prepare(sql).use { statement ->
      statement.bindLong(1, id.toLong())
      if (statement.step()) dao.readRow(statement) else null
    }
  }
}

/** The row of the system download manager's download [downloadId] (the system_id column). */
class DownloadIdQuery(private val downloadId: Long, private val dao: DownloadStatusCodec, continuation: Any?) :
    (SQLiteConnection) -> DownloadEntity? {
  override fun invoke(connection: SQLiteConnection): DownloadEntity? =
      connection.prepare("SELECT * FROM downloads WHERE system_id = ? LIMIT 1").use { statement ->
        statement.bindLong(1, downloadId)
        if (statement.step()) dao.readRow(statement) else null
      }
}
