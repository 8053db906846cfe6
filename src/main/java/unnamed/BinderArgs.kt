package unnamed

import androidx.room.RoomRawQuery

/**
 * The writes every DAO offers to BaseDao (by entity, one or many), and raw statements: execute
 * returns the rows changed, query the first column of the first row.
 */
interface BinderArgs {
    suspend fun insert(entity: Any): Long

    suspend fun insertAll(entities: Collection<Any>): List<Long>

    suspend fun update(entity: Any)

    suspend fun updateAll(entities: List<Any>)

    suspend fun upsert(entity: Any): Long

    suspend fun upsertAll(entities: ArrayList<Any>): List<Long>

    suspend fun delete(entity: Any): Int

    suspend fun deleteAll(entities: ArrayList<Any>)

    suspend fun execute(query: RoomRawQuery): Int

    suspend fun query(query: RoomRawQuery): Any?
}
