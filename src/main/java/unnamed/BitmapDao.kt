/*
 * Maps rows of the bitmap table to and from SQLite statements and adds the favicon bitmap queries.
 * EntityDao is given the write SQL. bindRow fills the six columns in the order both inserts list
 * them. key returns the id that the update's and the delete's WHERE clauses match on. The
 * remaining methods look rows up by id or image hash, refresh a row's last request time and delete
 * rows.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** Room DAO of the favicon bitmap table, made by FaviconDatabase_Impl. */
class BitmapDao(db: RoomDatabase) : EntityDao<BitmapEntity>(
    db,
    "INSERT OR ABORT INTO `bitmap` (`id`,`image_data`,`image_hash`,`width`,`height`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?,?)",
    "INSERT INTO `bitmap` (`id`,`image_data`,`image_hash`,`width`,`height`,`last_requested_at`) VALUES (nullif(?, 0),?,?,?,?,?)",
    "UPDATE `bitmap` SET `id` = ?,`image_data` = ?,`image_hash` = ?,`width` = ?,`height` = ?,`last_requested_at` = ? WHERE `id` = ?",
    "DELETE FROM `bitmap` WHERE `id` = ?",
    3, 2,
) {
    /**
     * An id of 0, the default, binds as NULL through the inserts' nullif(?, 0), so the table
     * assigns the id.
     */
    override fun bindRow(statement: SQLiteStatement, entity: BitmapEntity) = with(entity) {
        bindArgs(statement, arrayOf(id, imageData, imageHash, width, height, lastRequestedAt))
    }

    override fun key(entity: BitmapEntity): Any = entity.id

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        // id, width and height are read as longs and narrowed to Int; image_data is the only blob
        // column.
        BitmapEntity(long("id").toInt(), getBlob(column("image_data")), long("image_hash"), long("width").toInt(), long("height").toInt(),
            long("last_requested_at"))
    }

    suspend fun get(id: Int): BitmapEntity? = first("SELECT * FROM bitmap WHERE id = ? LIMIT 1", id)

    /** null when no bitmap has the hash. */
    suspend fun getIdByImageHash(imageHash: Long): Int? =
        query("SELECT id FROM bitmap WHERE image_hash = ? LIMIT 1", arrayOf(imageHash)) { if (it.step()) it.getLong(0).toInt() else null }

    suspend fun updateLastRequestedAt(id: Int, lastRequestedAt: Long): Int =
        execute("UPDATE bitmap SET last_requested_at = ? WHERE id = ?", lastRequestedAt, id)

    /**
     * The comparison is strict: with threshold 1000, a row last requested at 999 is deleted but
     * one at 1000 stays.
     */
    suspend fun trimByLastRequest(threshold: Long): Int = execute("DELETE FROM bitmap WHERE last_requested_at < ?", threshold)

    suspend fun clear(): Int = execute("DELETE FROM bitmap")
}
