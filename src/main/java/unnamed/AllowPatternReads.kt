package unnamed

/**
 * The allow_pattern queries that AllowPatternRepository runs on its DAO, the project's Room
 * DAO TaskDao: TaskDao answers them from the database's AllowPatternDao (one DAO under two names).
 */
interface AllowPatternReads {
    suspend fun getAllByPattern(pattern: String): List<AllowPattern>

    suspend fun get(id: Int): AllowPattern?

    suspend fun getAll(): List<AllowPattern>
}
