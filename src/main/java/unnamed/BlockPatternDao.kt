/*
 * Gives EntityDao the block_pattern SQL and BlockPattern's column mapping: bindRow fills the
 * placeholders, readRow builds a pattern from a result row, and the two queries return every
 * stored pattern or only the enabled ones.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** Room DAO of the block_pattern table, made by BlockPatternDatabase_Impl. */
open class BlockPatternDao(db: RoomDatabase) : EntityDao<BlockPattern>(
    db,
    "INSERT OR ABORT INTO `block_pattern` (`id`,`created_at`,`is_enabled`,`pattern`) VALUES (nullif(?, 0),?,?,?)",
    "INSERT INTO `block_pattern` (`id`,`created_at`,`is_enabled`,`pattern`) VALUES (nullif(?, 0),?,?,?)",
    "UPDATE `block_pattern` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`pattern` = ? WHERE `id` = ?",
    "DELETE FROM `block_pattern` WHERE `id` = ?",
    6, 4,
) {
    /**
     * The order id, created_at, is_enabled, pattern matches the insert column lists; an id of 0
     * becomes NULL through nullif(?, 0), so SQLite assigns a new row id.
     */
    override fun bindRow(statement: SQLiteStatement, entity: BlockPattern) = with(entity) {
        bindArgs(statement, arrayOf(id, createdAt, enabled, pattern))
    }

    override fun key(entity: BlockPattern): Any = entity.id

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        // The constructor takes the pattern before the flag; any nonzero is_enabled reads as true,
        // and a NULL pattern throws.
        BlockPattern(long("id").toInt(), long("created_at"), text("pattern")!!, long("is_enabled") != 0L)
    }

    suspend fun getAll(): List<BlockPattern> = list("SELECT * FROM block_pattern")

    suspend fun getAllEnabled(): List<BlockPattern> = list("SELECT * FROM block_pattern WHERE is_enabled = 1")
}
