/*
 * Maps UserScriptEntity objects to and from user_script rows: EntityDao gets the insert, update
 * and delete statements, bindRow fills their columns in id, script, is_enabled, rank order, key
 * gives the id, and readRow builds an entity from each row a query returns.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/**
 * Room 2.7 implementation of [UserScriptDao], made by UserScriptDatabase_Impl. The UPDATE and
 * DELETE are Room's form for this table (the code gives only the inserts and the queries).
 */
class UserScriptDaoImpl(db: RoomDatabase) : UserScriptDao, EntityDao<UserScriptEntity>(
    db,
    "INSERT OR ABORT INTO `user_script` (`id`,`script`,`is_enabled`,`rank`) VALUES (nullif(?, 0),?,?,?)",
    "INSERT INTO `user_script` (`id`,`script`,`is_enabled`,`rank`) VALUES (nullif(?, 0),?,?,?)",
    "UPDATE `user_script` SET `id` = ?,`script` = ?,`is_enabled` = ?,`rank` = ? WHERE `id` = ?",
    "DELETE FROM `user_script` WHERE `id` = ?",
    -1, 27,
) {
    /**
     * An id of 0 goes into nullif(?, 0) as NULL, so SQLite assigns a fresh id; an id of 5 writes
     * row 5.
     */
    override fun bindRow(statement: SQLiteStatement, entity: UserScriptEntity) = with(entity) {
        bindArgs(statement, arrayOf(id, script, isEnabled, rank))
    }

    override fun key(entity: UserScriptEntity): Any = entity.id

    override fun readRow(statement: SQLiteStatement) = with(statement) {
        UserScriptEntity(long("id"), text("script")!!, long("is_enabled") != 0L, long("rank").toInt())
    }

    override suspend fun getAll(): List<UserScriptEntity> = list("SELECT * FROM user_script ORDER BY rank ASC")

    override suspend fun getAllEnabled(): List<UserScriptEntity> = list("SELECT * FROM user_script WHERE is_enabled = 1")

    override suspend fun get(id: Long): UserScriptEntity? = first("SELECT * FROM user_script WHERE id = ? LIMIT 1", id)

    /**
     * COALESCE gives 0 for an empty table, so a first script added at the highest rank plus one
     * gets rank 1.
     */
    override suspend fun maxRank(): Int = long("SELECT COALESCE(MAX(rank), 0) FROM user_script").toInt()
}
