/*
 * Maps ReadingItem objects to and from rows of the read_it_later table on top of EntityDao, which
 * takes the two insert forms, the update and the delete SQL along with this class's bindRow, key
 * and readRow steps. The queries below read or delete through EntityDao's list, first and execute.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/**
 * Room DAO of the read_it_later table, made by ReadItLaterDatabase_Impl.getReadItLaterDao and
 * ReadingListDatabase_Impl over their database.
 */
class ReadItLaterDao(val database: RoomDatabase) : EntityDao<ReadingItem>(
    database,
    "INSERT OR ABORT INTO `read_it_later` (`id`,`created_at`,`url`,`title`,`is_read`) VALUES (nullif(?, 0),?,?,?,?)",
    "INSERT INTO `read_it_later` (`id`,`created_at`,`url`,`title`,`is_read`) VALUES (nullif(?, 0),?,?,?,?)",
    "UPDATE `read_it_later` SET `id` = ?,`created_at` = ?,`url` = ?,`title` = ?,`is_read` = ? WHERE `id` = ?",
    "DELETE FROM `read_it_later` WHERE `id` = ?",
    27, 20,
) {
    /**
     * The argument order id, createdAt, url, title, isRead must match the column order of both
     * INSERT statements and the first five placeholders of the UPDATE.
     */
    override fun bindRow(statement: SQLiteStatement, entity: ReadingItem) = with(entity) {
        bindArgs(statement, arrayOf(id, createdAt, url, title, isRead))
    }

    override fun key(entity: ReadingItem): Any = entity.id

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        // The !! makes a NULL url or title throw NullPointerException, and is_read maps to true
        // for any nonzero value.
        ReadingItem(long("id").toInt(), long("created_at"), text("url")!!, text("title")!!, long("is_read") != 0L)
    }

    suspend fun getAll(): List<ReadingItem> = list("SELECT * FROM read_it_later ORDER BY created_at DESC")

    /**
     * When one url was saved more than once, only the newest row is returned; no row gives null.
     */
    suspend fun getByUrl(url: String): ReadingItem? = first("SELECT * FROM read_it_later WHERE url = ? ORDER BY created_at DESC LIMIT 1", url)

    suspend fun deleteRead(): Int = execute("DELETE FROM read_it_later WHERE is_read = 1")
}
