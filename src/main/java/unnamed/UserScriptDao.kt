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
}
