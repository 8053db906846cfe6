/*
 * Maps rows of the allow_pattern table to AllowPattern objects and back. EntityDao receives the
 * insert, upsert, update and delete SQL, and the overrides below give it parameter binding, the
 * row key and row reading. The query methods hand their SQL and arguments to list or first.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** Room 2.7 implementation of [AllowPatternDao], made by AllowPatternDatabase_Impl. */
class AllowPatternStore(db: RoomDatabase) : AllowPatternDao, EntityDao<AllowPattern>(
    db,
    "INSERT OR ABORT INTO `allow_pattern` (`id`,`created_at`,`is_enabled`,`pattern`,`is_handcrafted`) VALUES (nullif(?, 0),?,?,?,?)",
    "INSERT INTO `allow_pattern` (`id`,`created_at`,`is_enabled`,`pattern`,`is_handcrafted`) VALUES (nullif(?, 0),?,?,?,?)",
    "UPDATE `allow_pattern` SET `id` = ?,`created_at` = ?,`is_enabled` = ?,`pattern` = ?,`is_handcrafted` = ? WHERE `id` = ?",
    "DELETE FROM `allow_pattern` WHERE `id` = ?",
    0, 0,
) {
    /**
     * Binds values in the column order of the INSERT statements. Because of nullif(?, 0), an id of
     * 0 is stored as NULL, so SQLite assigns a new row id.
     */
    override fun bindRow(statement: SQLiteStatement, entity: AllowPattern) = with(entity) {
        bindArgs(statement, arrayOf(id, createdAt, enabled, pattern, handcrafted))
    }

    /**
     * The id is the key used for the WHERE id = ? of the update and delete statements.
     */
    override fun key(entity: AllowPattern): Any = entity.id

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        // Flags are stored as integers, so any nonzero value reads as true. A null pattern column
        // throws here.
        AllowPattern(long("id").toInt(), long("created_at"), long("is_enabled") != 0L, text("pattern")!!, long("is_handcrafted") != 0L)
    }

    override suspend fun getAll(): List<AllowPattern> = list("SELECT * FROM allow_pattern")

    override suspend fun getAllEnabled(): List<AllowPattern> = list("SELECT * FROM allow_pattern WHERE is_enabled = 1")

    override suspend fun getAllByPattern(pattern: String): List<AllowPattern> = list("SELECT * FROM allow_pattern WHERE pattern = ?", pattern)

    /**
     * The id is the key, so LIMIT 1 stops at the single matching row.
     */
    override suspend fun get(id: Int): AllowPattern? = first("SELECT * FROM allow_pattern WHERE id = ? LIMIT 1", id)
}
