package unnamed

import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase

/**
 * The ad-block filter list table (ad_block_entity) behind Koin's BlockDatabase bean
 * (FactoryDefinitionA kind 18): writes go through the base class, reads are timed and logged under
 * the table name, as RequestLogStore does for its table.
 */
class AdBlockEntityDaoImpl(
    val database: FilterListEntityDatabase,
    logger: CacheLogger,
) : BaseDao(logger), BlockDatabase {
    val dao: FilterListEntityDao = database.filterListEntityDao()

    override fun getWriter(): BinderArgs = dao.writer
    override fun getSchema(): cz4 = database
    override fun getTableName(): String = "ad_block_entity"

    /** Every filter list (SuspendContinuation13 re-enters this when the query resumes). */
    suspend fun getAll(): List<FilterListEntity> {
        val args = arrayOf<Any?>()
        val start = TimeMarks.now()
        val entities = dao.getAll()
        logger.log(getTableName(), "getAll", args.asList(), TimeMarks.elapsedSince(start))
        return entities
    }
}
