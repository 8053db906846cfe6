package unnamed

import jp.prideto.berrybrowser.adblock.db.BlockPatternDatabase
import androidx.room.util.performSuspending as performQuery
import unnamed.Monitor as CoroutineDispatchers
import unnamed.TimeMarks.elapsedSince
import unnamed.TimeMarks.markNow as markTime

/**
 * Repository for the block_pattern table.
 */
class BlockPatternRepository(
    database: BlockPatternDatabase,
    private val dispatchers: CoroutineDispatchers
) : CoroutineDaoBase(dispatchers) {
    /** FactoryDefinitionA's form: the CacheLogger it resolves, taken as this repository's Monitor. */
    constructor(database: BlockPatternDatabase, logger: CacheLogger) : this(database, logger.asMonitor())

    val dao: BlockPatternDao = database.blockPatternDao()

    /**
     * Writes use the same dao as the query.
     */
    override fun getWriter(): DaoWriter = dao

    override fun getTableName(): String = "block_pattern"

    /** getAllPatterns under the name its Java continuation (ResumableRequestContinuation) re-enters. */
    suspend fun load(): List<*> = getAllPatterns()

    // The query is timed and reported together with its arguments.
    suspend fun getAllPatterns(): List<*> {
        val args = arrayOf<Any?>()
        val start = markTime()
        // Reported under the name "getAll", not the method's own name.
        val result = dao.getAll()
        val elapsed = elapsedSince(start)
        dispatchers.logQuery(getTableName(), "getAll", args.toList(), elapsed)
        return result
    }
}
