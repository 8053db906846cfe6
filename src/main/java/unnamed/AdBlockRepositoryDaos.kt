/*
 * These are Room DAOs in which each row is mapped by hand between SQLite statements and entities.
 * AllowPatternDao_Impl hands its insert, update and delete SQL to EntityDao, and supplies the
 * bind, key and read steps plus its SELECT queries. BlockPatternDao_Impl builds an insert adapter
 * for each variant, and each adapter shares the DAO's one bindRow. The log and entity DAOs keep
 * only their database.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/**
 * The DAOs of adblock/repository's Room 2.6 databases, made by their _Impl's DAO getters. Their
 * tables are the older ones (no created_at column): rows read back with createdAt 0.
 */
class AdBlockLogDao_Impl(db: RoomDatabase) : AdBlockLogDao(db)

/** The ad_block_entity DAO of both AdBlockEntityDatabase versions; nothing queries it, so it holds only its database. */
open class AdBlockEntityDao(val db: RoomDatabase)

class AdBlockEntityDao_Impl(db: RoomDatabase) : AdBlockEntityDao(db)

/** adblock/db AdBlockEntityDatabase's DAO type. */
typealias AdBlockDao = AdBlockEntityDao

/** adblock/db AdBlockEntityDatabase's base: the Room database. */
typealias RoomBackedDatabase = RoomDatabase

class AllowPatternDao_Impl(db: RoomDatabase) : AllowPatternDao, EntityDao<AllowPattern>(
    db,
    "INSERT OR ABORT INTO `allow_pattern` (`id`,`is_enabled`,`pattern`,`is_handcrafted`) VALUES (nullif(?, 0),?,?,?)",
    "INSERT INTO `allow_pattern` (`id`,`is_enabled`,`pattern`,`is_handcrafted`) VALUES (nullif(?, 0),?,?,?)",
    "UPDATE `allow_pattern` SET `id` = ?,`is_enabled` = ?,`pattern` = ?,`is_handcrafted` = ? WHERE `id` = ?",
    "DELETE FROM `allow_pattern` WHERE `id` = ?",
) {
    override fun bindRow(statement: SQLiteStatement, entity: AllowPattern) = with(entity) {
        // Binds in column order id, is_enabled, pattern, is_handcrafted; through nullif in the
        // insert SQL, an id of 0 is bound as NULL.
        bindArgs(statement, arrayOf(id, enabled, pattern, handcrafted))
    }

    override fun key(entity: AllowPattern): Any = entity.id

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        // Booleans come back true for any non-zero long; a NULL pattern throws through !!.
        AllowPattern(long("id").toInt(), 0L, long("is_enabled") != 0L, text("pattern")!!, long("is_handcrafted") != 0L)
    }

    override suspend fun getAll(): List<AllowPattern> = list("SELECT * FROM allow_pattern")

    override suspend fun getAllEnabled(): List<AllowPattern> = list("SELECT * FROM allow_pattern WHERE is_enabled = 1")

    override suspend fun getAllByPattern(pattern: String): List<AllowPattern> = list("SELECT * FROM allow_pattern WHERE pattern = ?", pattern)

    override suspend fun get(id: Int): AllowPattern? = first("SELECT * FROM allow_pattern WHERE id = ? LIMIT 1", id)
}

class BlockPatternDao_Impl(db: RoomDatabase) : BlockPatternDao(db) {
    override fun insertAdapter(variant: Int) = object : EntityInsertAdapter<BlockPattern>() {
        // Variant 0 gives INSERT OR ABORT and any other variant a plain INSERT; both share the
        // column list and the nullif id.
        override fun createQuery() = (if (variant == 0) "INSERT OR ABORT" else "INSERT") +
            " INTO `block_pattern` (`id`,`is_enabled`,`pattern`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SQLiteStatement, entity: BlockPattern) = bindRow(statement, entity)
    }

    override fun bindRow(statement: SQLiteStatement, entity: BlockPattern) = with(entity) {
        bindArgs(statement, arrayOf(id, enabled, pattern))
    }

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        // BlockPattern takes pattern before the enabled flag, unlike the order AllowPattern uses.
        BlockPattern(long("id").toInt(), 0L, text("pattern")!!, long("is_enabled") != 0L)
    }
}
