package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import jp.prideto.berrybrowser.search.model.SearchQuery

/**
 * Room DAO of the search_query table, made by the SearchQueryDatabase_Impl classes over their
 * database.
 */
class SearchQueryDao(val database: RoomDatabase) {

    /**
     * Past queries containing [query] ('$' escapes LIKE wildcards), newest first, at most [limit].
     */
    suspend fun search(query: String, limit: Int): List<SearchQuery> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM search_query WHERE `query` LIKE '%' || ? || '%' ESCAPE '$' ORDER BY created_at DESC LIMIT ?", 2
        )
        statement.bindString(1, query)
        statement.bindLong(2, limit.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal()) {
            query(database, statement, false, null).use { cursor ->
                val queryIndex = cursor.getColumnIndexOrThrow("query")
                val createdAtIndex = cursor.getColumnIndexOrThrow("created_at")
                List(cursor.count) {
                    cursor.moveToNext()
                    SearchQuery(cursor.getString(queryIndex), cursor.getLong(createdAtIndex))
                }
            }.also { statement.release() }
        }
    }
}
