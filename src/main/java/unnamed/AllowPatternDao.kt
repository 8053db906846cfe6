package unnamed

/** DAO of the allow_pattern table, as AllowPatternDatabase declares it; AllowPatternStore runs it. */
interface AllowPatternDao {
    suspend fun insert(entity: AllowPattern): Long

    suspend fun upsert(entity: AllowPattern)

    suspend fun delete(entity: AllowPattern): Int

    suspend fun getAll(): List<AllowPattern>

    suspend fun getAllEnabled(): List<AllowPattern>

    suspend fun getAllByPattern(pattern: String): List<AllowPattern>

    suspend fun get(id: Int): AllowPattern?
}
