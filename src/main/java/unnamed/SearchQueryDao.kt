/*
 * Reads and writes past search queries in the search_query table. The EntityDao base gets the
 * insert, update and delete statements, and the three overrides tell it how to bind a SearchQuery,
 * which column keys it and how to rebuild one from a row. The other methods run fixed SQL through
 * the base helpers, while search prepares its own statement and reads the cursor through Room's
 * coroutine executor.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.SQLiteStatement
import jp.prideto.berrybrowser.search.model.SearchQuery

/**
 * Room DAO of the search_query table, made by the SearchQueryDatabase_Impl classes over their
 * database.
 */
class SearchQueryDao(val database: RoomDatabase) : EntityDao<SearchQuery>(
    database,
    "INSERT OR ABORT INTO `search_query` (`query`,`created_at`) VALUES (?,?)",
    "INSERT INTO `search_query` (`query`,`created_at`) VALUES (?,?)",
    "UPDATE `search_query` SET `query` = ?,`created_at` = ? WHERE `query` = ?",
    "DELETE FROM `search_query` WHERE `query` = ?",
    24, 18,
) {
    /**
     * The order must match the (`query`,`created_at`) placeholders of the insert statements.
     */
    override fun bindRow(statement: SQLiteStatement, entity: SearchQuery) = bindArgs(statement, arrayOf(entity.query, entity.createdAt))

    /**
     * The query text is the key, matching the WHERE `query` = ? of update and delete, so entries
     * with equal text address one row.
     */
    override fun key(entity: SearchQuery): Any = entity.query

    /**
     * A null query column makes the !! throw.
     */
    override fun readRow(statement: SQLiteStatement) = with(statement) { SearchQuery(text("query")!!, long("created_at")) }

    suspend fun getAll(limit: Int): List<SearchQuery> = list("SELECT * FROM search_query ORDER BY created_at DESC LIMIT ?", limit)

    suspend fun getCount(): Int = long("SELECT COUNT(*) FROM search_query").toInt()

    suspend fun deleteByQuery(query: String): Int = execute("DELETE FROM search_query WHERE `query` = ?", query)

    /**
     * A row stamped exactly at time is kept, since the comparison is strict.
     */
    suspend fun deleteBefore(time: Long): Int = execute("DELETE FROM search_query WHERE created_at < ?", time)

    /**
     * Past queries containing [query] ('$' escapes LIKE wildcards), newest first, at most [limit].
     */
    suspend fun search(query: String, limit: Int): List<SearchQuery> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM search_query WHERE `query` LIKE '%' || ? || '%' ESCAPE '$' ORDER BY created_at DESC LIMIT ?", 2
        )
        // The text is wrapped in % on the SQL side, so "abc" matches "xabcx".
        statement.bindString(1, query)
        statement.bindLong(2, limit.toLong())
        // The cancellation signal lets Room stop the read when the coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, createCancellationSignal()) {
            try {
                // use closes the cursor even when building the list throws.
                query(database, statement, false, null).use { cursor ->
                    val queryIndex = cursor.getColumnIndexOrThrow("query")
                    val createdAtIndex = cursor.getColumnIndexOrThrow("created_at")
                    // Each element moves the cursor once, so element i is row i in created_at DESC
                    // order.
                    List(cursor.count) {
                        cursor.moveToNext()
                        SearchQuery(cursor.getString(queryIndex), cursor.getLong(createdAtIndex))
                    }
                }
            } finally {
                // The acquired statement goes back to Room after the read, on success or failure.
                statement.release()
            }
        }
    }
}
