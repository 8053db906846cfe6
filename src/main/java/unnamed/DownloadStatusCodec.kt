/*
 * Maps download rows to and from the `downloads` table: the constructor hands EntityDao its
 * insert, insert-or-abort, update and delete SQL, bindRow fills their placeholders from an entity
 * in column order, and readRow builds an entity back from a result row by column name. The status
 * is stored as the enum constant's name text, so the status queries compare against that text. In
 * both inserts, `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a new id.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** Room DAO of the downloads table (download/db DownloadsDatabase); the status goes by its name. */
class DownloadStatusCodec(db: RoomDatabase) : EntityDao<DownloadEntity>(
    db,
    "INSERT OR ABORT INTO `downloads` (`id`,`created_at`,`url`,`user_agent`,`referrer`,`mime_type`,`name`,`destination`,`status`,`reason`,`system_id`,`received_bytes`,`total_bytes`,`start_time`,`end_time`,`file_uri`,`paused`,`deleted`,`file_not_found`,`duration`,`remaining_time`,`job_id`,`incognito`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
    "INSERT INTO `downloads` (`id`,`created_at`,`url`,`user_agent`,`referrer`,`mime_type`,`name`,`destination`,`status`,`reason`,`system_id`,`received_bytes`,`total_bytes`,`start_time`,`end_time`,`file_uri`,`paused`,`deleted`,`file_not_found`,`duration`,`remaining_time`,`job_id`,`incognito`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
    "UPDATE `downloads` SET `id` = ?,`created_at` = ?,`url` = ?,`user_agent` = ?,`referrer` = ?,`mime_type` = ?,`name` = ?,`destination` = ?,`status` = ?,`reason` = ?,`system_id` = ?,`received_bytes` = ?,`total_bytes` = ?,`start_time` = ?,`end_time` = ?,`file_uri` = ?,`paused` = ?,`deleted` = ?,`file_not_found` = ?,`duration` = ?,`remaining_time` = ?,`job_id` = ?,`incognito` = ? WHERE `id` = ?",
    "DELETE FROM `downloads` WHERE `id` = ?",
    12,
) {
    override fun bindRow(statement: SQLiteStatement, entity: DownloadEntity) = with(entity) {
        // The array order must match the 23 columns of the INSERT statements. Moving a field here
        // without moving its column writes it into the wrong column.
        bindArgs(statement, arrayOf(id, createdAt, url, userAgent, referrer, mimeType, name, destination, status.name, reason, systemId,
            receivedBytes, totalBytes, startTime, endTime, fileUri, paused, deleted, fileNotFound, duration, remainingTime, jobId, incognito))
    }

    /**
     * The id is the column the UPDATE and DELETE statements match in their WHERE clause.
     */
    override fun key(entity: DownloadEntity): Any = entity.id

    @Suppress("UNCHECKED_CAST")
    override fun insertAdapter(variant: Int) = DownloadInsertAdapter(this, variant) as EntityInsertAdapter<DownloadEntity>

    /**
     * Reads columns by name, so the column order of the SELECT does not matter.
     */
    override fun readRow(statement: SQLiteStatement) = with(statement) {
        // A NULL in a column read with !! (url, user_agent, mime_type, name, destination, status)
        // throws. So does status text that names no constant: "FAILED" gives
        // DownloadStatus.FAILED, and any unknown text makes valueOf throw. Flag columns are true
        // for any nonzero value.
        DownloadEntity(long("id").toInt(), long("created_at"), text("url")!!, text("user_agent")!!, text("referrer"), text("mime_type")!!,
            text("name")!!, text("destination")!!, DownloadStatus.valueOf(text("status")!!), text("reason"), longOrNull("system_id"),
            long("received_bytes"), long("total_bytes"), long("start_time"), long("end_time"), text("file_uri"), long("paused") != 0L,
            long("deleted") != 0L, long("file_not_found") != 0L, long("duration"), longOrNull("remaining_time"), longOrNull("job_id")?.toInt(),
            long("incognito") != 0L)
    }

    /** The database the repository's query tasks run on (DownloadsDao: DatabaseRunner.execute(task, source, ...)). */
    val source: RoomDatabase get() = db

    suspend fun getAll(): List<DownloadEntity> = list("SELECT * FROM downloads")

    suspend fun get(id: Long): DownloadEntity? = first("SELECT * FROM downloads WHERE id = ? LIMIT 1", id)

    suspend fun getByJobId(jobId: Long): DownloadEntity? = first("SELECT * FROM downloads WHERE job_id = ? LIMIT 1", jobId)

    /**
     * Matches 'RUNNING' as text, the form encode writes, so it finds only rows stored through the
     * status name.
     */
    suspend fun getRunningWithSystemId(): List<DownloadEntity> = list("SELECT * FROM downloads WHERE status = 'RUNNING' AND system_id IS NOT NULL")

    /**
     * The counterpart of the query above, for running rows whose system_id is NULL.
     */
    suspend fun getRunningWithoutSystemId(): List<DownloadEntity> = list("SELECT * FROM downloads WHERE status = 'RUNNING' AND system_id IS NULL")

    suspend fun count(): Long = long("SELECT COUNT(*) FROM downloads")

    suspend fun deleteIncognito(): Int = execute("DELETE FROM downloads WHERE incognito = 1")

    /** Every row (ClearTask 5: the clear-data "download history"). */
    suspend fun deleteAll(): Int = execute("DELETE FROM downloads")

    /** The row [id] under the download services' names (their row reads, as DownloadsDao's get). */
    suspend operator fun get(id: Int): DownloadEntity? = get(id.toLong())

    /**
     * Widens the Int id to Long and reads the same row as get.
     */
    suspend fun getDownload(id: Int): DownloadEntity? = get(id.toLong())

    suspend fun getById(id: Int): DownloadEntity? = get(id.toLong())

    /** Writes [entity]'s row back by its id (the download environment's dao.update: a renamed download). */
    suspend fun update(entity: DownloadEntity) = writer.update(entity)

    companion object {
        /** The status text of the downloads table (RoomStatementAdapter, DownloadInsertAdapter): the constant's name. */
        @JvmStatic
        fun encode(status: DownloadStatus): String = status.name

        // The dao argument is ignored; the result is encode's constant name, for example PAUSED
        // gives "PAUSED".
        @JvmStatic
        fun statusToString(dao: Any?, status: DownloadStatus): String = encode(status)
    }
}
