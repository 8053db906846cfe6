package unnamed

/** DAO of the user_script table, as UserScriptDatabase declares it; UserScriptDaoImpl runs it. */
interface UserScriptDao {
    suspend fun insert(entity: UserScriptEntity): Long

    suspend fun upsert(entity: UserScriptEntity)

    suspend fun delete(entity: UserScriptEntity): Int

    suspend fun getAll(): List<UserScriptEntity>

    suspend fun getAllEnabled(): List<UserScriptEntity>

    suspend fun get(id: Long): UserScriptEntity?

    suspend fun maxRank(): Int

    /** EditScriptActivity's read (the other editor version): the row as its UserScript shape. */
    suspend fun getUserScript(id: Int): UserScript? =
        get(id.toLong())?.let { UserScript(it.script, it.isEnabled, it.id.toInt(), it.rank) }

    /** EditScriptActivity's save: its UserScript mapped to the row, kept in its own row when it has one. */
    suspend fun insert(script: UserScript) = upsert(UserScriptEntity(script.id.toLong(), script.code, script.enabled, script.order))
}
