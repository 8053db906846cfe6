/*
 * Maps history rows to HistoryEntity and back for Room, while the superclass runs the insert,
 * update and delete statements. Inserts bind id through nullif(?, 0), so an entity left at the
 * default id 0 gets an id picked by SQLite.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement

/**
 * Room DAO of the history table, made by the HistoryDatabase_Impl classes over their database.
 * Search terms come with LIKE wildcards escaped by '$'.
 */
class HistoryDao(val database: RoomDatabase) : EntityDao<HistoryEntity>(
    database,
    "INSERT OR ABORT INTO `history` (`id`,`created_at`,`title`,`url`,`time`,`normalized_title`) VALUES (nullif(?, 0),?,?,?,?,?)",
    "INSERT INTO `history` (`id`,`created_at`,`title`,`url`,`time`,`normalized_title`) VALUES (nullif(?, 0),?,?,?,?,?)",
    "UPDATE `history` SET `id` = ?,`created_at` = ?,`title` = ?,`url` = ?,`time` = ?,`normalized_title` = ? WHERE `id` = ?",
    "DELETE FROM `history` WHERE `id` = ?",
    18, 11,
) {
    override fun bindRow(statement: SQLiteStatement, entity: HistoryEntity) = with(entity) {
        // Arguments follow the statements' column order, with id first.
        bindArgs(statement, arrayOf(id, createdAt, title, url, time, normalizedTitle))
    }

    override fun key(entity: HistoryEntity): Any = entity.id

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        // A NULL url makes the !! throw, but title and normalized_title may be null.
        HistoryEntity(long("id"), long("created_at"), text("title"), text("url")!!, long("time"), text("normalized_title"))
    }

    /**
     * The term is bound once per column. With ESCAPE '$', a literal % or _ must arrive prefixed by
     * $, so 50% is sent as 50$%.
     */
    suspend fun search(query: String, limit: Int): List<HistoryEntity> = list(
        "SELECT * FROM history WHERE title LIKE '%' || ? || '%' ESCAPE '$' OR normalized_title LIKE '%' || ? || '%' ESCAPE '$' OR url LIKE '%' || ? || '%' ESCAPE '$' ORDER BY time DESC LIMIT ?",
        query, query, query, limit,
    )

    /**
     * The parentheses keep the OR inside the time filter. Time must exceed start, so an entry at
     * exactly start is skipped.
     */
    suspend fun searchAfter(start: Long, query: String, limit: Int): List<HistoryEntity> = list(
        "SELECT * FROM history WHERE time > ? AND(title LIKE '%' || ? || '%' ESCAPE '$' OR normalized_title LIKE '%' || ? || '%' ESCAPE '$' OR url LIKE '%' || ? || '%' ESCAPE '$')ORDER BY time DESC LIMIT ?",
        start, query, query, query, limit,
    )

    suspend fun getAllUrl(limit: Int): List<String> = query("SELECT DISTINCT url FROM history ORDER BY time DESC LIMIT ?", arrayOf(limit)) {
        val urls = ArrayList<String>()
        // Steps until no row is left, reading the single url column of each.
        while (it.step()) urls.add(it.getText(0))
        urls
    }

    /**
     * Gives the newest visit of the exact URL, or null when there is none.
     */
    suspend fun getByUrl(url: String): HistoryEntity? = first("SELECT * FROM history WHERE url = ? ORDER BY time DESC LIMIT 1", url)

    suspend fun listLatest(limit: Int): List<HistoryEntity> = list("SELECT * FROM history ORDER BY time DESC LIMIT ?", limit)

    suspend fun queryHistory(query: RoomRawQuery): List<HistoryEntity> = list(query)

    suspend fun getAll(): List<HistoryEntity> = list("SELECT * FROM history")

    suspend fun count(): Int = long("SELECT COUNT(*) FROM history").toInt()

    /**
     * The comparison is strictly less than, so rows at exactly time stay.
     */
    suspend fun deleteBefore(time: Long): Int = execute("DELETE FROM history WHERE time < ?", time)
}
