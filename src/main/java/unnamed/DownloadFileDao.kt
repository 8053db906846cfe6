package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import jp.prideto.berrybrowser.download.model.DownloadFile

/**
 * Room DAO of DownloadFileDatabase's `download` table, made by DownloadFileDatabase_Impl.
 */
class DownloadFileDao(val database: RoomDatabase) {

    private val insertAdapter = object : EntityInsertionAdapter<DownloadFile>(database) {
        override fun createQuery() =
            "INSERT OR ABORT INTO `download` (`id`,`created_at`,`url`,`root_uri`,`name`,`mime_type`,`size`,`resumable`,`state`,`temp_name`,`referrer`,`user_agent`,`named_by_user`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DownloadFile) = bindRow(statement, entity)
    }

    private val saveAdapter = object : EntityInsertionAdapter<DownloadFile>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `download` (`id`,`created_at`,`url`,`root_uri`,`name`,`mime_type`,`size`,`resumable`,`state`,`temp_name`,`referrer`,`user_agent`,`named_by_user`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DownloadFile) = bindRow(statement, entity)
    }

    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<DownloadFile>(database) {
        override fun createQuery() =
            "UPDATE OR ABORT `download` SET `id` = ?,`created_at` = ?,`url` = ?,`root_uri` = ?,`name` = ?,`mime_type` = ?,`size` = ?,`resumable` = ?,`state` = ?,`temp_name` = ?,`referrer` = ?,`user_agent` = ?,`named_by_user` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: DownloadFile) {
            bindRow(statement, entity)
            statement.bindLong(14, entity.id.toLong())
        }
    }

    private fun bindRow(statement: SupportSQLiteStatement, entity: DownloadFile) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.createdAt)
        statement.bindString(3, entity.url)
        statement.bindString(4, entity.rootUri)
        statement.bindString(5, entity.name)
        statement.bindString(6, entity.mimeType)
        statement.bindLong(7, entity.totalBytes)
        statement.bindLong(8, if (entity.isPausable) 1 else 0)
        statement.bindLong(9, entity.status.ordinal.toLong())
        entity.tempName?.let { statement.bindString(10, it) } ?: statement.bindNull(10)
        entity.referrer?.let { statement.bindString(11, it) } ?: statement.bindNull(11)
        entity.userAgent?.let { statement.bindString(12, it) } ?: statement.bindNull(12)
        statement.bindLong(13, if (entity.namedByUser) 1 else 0)
    }

    /** Adds the row and returns its new id. */
    suspend fun insert(download: DownloadFile): Long =
        CoroutinesRoom.execute(database, true) { database.runInTransaction<Long> { insertAdapter.insertAndReturnId(download) } }

    /** Adds the row or replaces the one with its id. */
    suspend fun save(download: DownloadFile) {
        CoroutinesRoom.execute(database, true) { database.runInTransaction { saveAdapter.insert(download) } }
    }

    suspend fun update(download: DownloadFile) {
        CoroutinesRoom.execute(database, true) { database.runInTransaction<Int> { updateAdapter.handle(download) } }
    }

    suspend fun findById(id: Int): DownloadFile? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM `download` WHERE `id` = ?", 1)
        statement.bindLong(1, id.toLong())
        return readRows(statement).firstOrNull()
    }

    /** Every download, newest first. */
    suspend fun getAll(): List<DownloadFile> =
        readRows(RoomSQLiteQuery.acquire("SELECT * FROM `download` ORDER BY `created_at` DESC", 0))

    suspend fun delete(download: DownloadFile) {
        CoroutinesRoom.execute(database, true) { database.runInTransaction<Int> { deleteAdapter.handle(download) } }
    }

    private val deleteAdapter = object : EntityDeletionOrUpdateAdapter<DownloadFile>(database) {
        override fun createQuery() = "DELETE FROM `download` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: DownloadFile) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    private suspend fun readRows(statement: RoomSQLiteQuery): List<DownloadFile> =
        CoroutinesRoom.execute(database, false, createCancellationSignal()) {
            query(database, statement, false, null).use { c ->
                val rows = ArrayList<DownloadFile>(c.count)
                while (c.moveToNext()) {
                    rows += DownloadFile(
                        id = c.getInt(c.getColumnIndexOrThrow("id")),
                        createdAt = c.getLong(c.getColumnIndexOrThrow("created_at")),
                        url = c.getString(c.getColumnIndexOrThrow("url")),
                        rootUri = c.getString(c.getColumnIndexOrThrow("root_uri")),
                        name = c.getString(c.getColumnIndexOrThrow("name")),
                        mimeType = c.getString(c.getColumnIndexOrThrow("mime_type")),
                        totalBytes = c.getLong(c.getColumnIndexOrThrow("size")),
                        isPausable = c.getInt(c.getColumnIndexOrThrow("resumable")) != 0,
                        status = DownloadStatus.entries[c.getInt(c.getColumnIndexOrThrow("state"))],
                        tempName = c.getString(c.getColumnIndexOrThrow("temp_name")),
                        referrer = c.getString(c.getColumnIndexOrThrow("referrer")),
                        userAgent = c.getString(c.getColumnIndexOrThrow("user_agent")),
                        namedByUser = c.getInt(c.getColumnIndexOrThrow("named_by_user")) != 0,
                    )
                }
                rows
            }.also { statement.release() }
        }
}
