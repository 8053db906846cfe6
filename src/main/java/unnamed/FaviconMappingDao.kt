/*
 * Connects FaviconMapping records to the `mapping` table through the EntityDao base. The
 * constructor gives the base its insert, update and delete SQL. bindRow and readRow move a mapping
 * into and out of a statement, and key gives its id. The suspend methods run this table's own
 * lookups, time stamps and trims.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** Room DAO of the favicon mapping table (page host and path to a bitmap), made by FaviconDatabase_Impl. */
@Suppress("UNCHECKED_CAST")
class FaviconMappingDao(db: RoomDatabase) : EntityDao<FaviconMapping>(
    db,
    "INSERT OR ABORT INTO `mapping` (`id`,`page_host`,`page_path`,`bitmap_id`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?)",
    "INSERT INTO `mapping` (`id`,`page_host`,`page_path`,`bitmap_id`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?)",
    "UPDATE `mapping` SET `id` = ?,`page_host` = ?,`page_path` = ?,`bitmap_id` = ?,`last_requested_at` = ? WHERE `id` = ?",
    "DELETE FROM `mapping` WHERE `id` = ?",
    21, 13, 16,
) {
    private val insertIgnoreAdapter = TableInsertAdapter(15) as EntityInsertAdapter<FaviconMapping>

    private val insertReplaceAdapter = TableInsertAdapter(14) as EntityInsertAdapter<FaviconMapping>

    override fun bindRow(statement: SQLiteStatement, entity: FaviconMapping) = with(entity) {
        // Order must match the insert SQL's column list, and nullif turns an id of 0 into NULL
        // when inserting.
        bindArgs(statement, arrayOf(mappingId, pageHost, pagePath, bitmapId, lastRequestedAt))
    }

    override fun key(entity: FaviconMapping): Any = entity.mappingId

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        // Both ids are read as long and narrowed to Int.
        FaviconMapping(long("id").toInt(), text("page_host"), text("page_path"), long("bitmap_id").toInt(), long("last_requested_at"))
    }

    suspend fun insertIgnore(mapping: FaviconMapping): Long = insertWith(insertIgnoreAdapter, mapping)

    suspend fun insertReplace(mapping: FaviconMapping): Long = insertWith(insertReplaceAdapter, mapping)

    suspend fun getByHostAndPath(host: String, path: String): FaviconMapping? =
        first("SELECT * FROM mapping WHERE page_host = ? AND page_path = ? LIMIT 1", host, path)

    suspend fun updateLastRequestedAt(id: Int, lastRequestedAt: Long): Int =
        execute("UPDATE mapping SET last_requested_at = ? WHERE id = ?", lastRequestedAt, id)

    /**
     * Strict less-than: a row stamped exactly at threshold stays.
     */
    suspend fun trimByLastRequest(threshold: Long): Int = execute("DELETE FROM mapping WHERE last_requested_at < ?", threshold)

    /** Rewrites the row with the mapping's id; the count of rows changed (0 when it is gone). */
    suspend fun update(mapping: FaviconMapping): Int = with(mapping) {
        // Unlike the constructor's UPDATE, this never rewrites id; mappingId only selects the row.
        execute("UPDATE mapping SET page_host = ?, page_path = ?, bitmap_id = ?, last_requested_at = ? WHERE id = ?",
            pageHost, pagePath, bitmapId, lastRequestedAt, mappingId)
    }
}
