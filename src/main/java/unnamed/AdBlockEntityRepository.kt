/*
 * Reads rows of the ad_block_entity table through the DAO and reports each read to the Monitor
 * passed in as dispatchers. Each suspending lookup marks the time, runs the query, measures the
 * elapsed time, then passes the table name, a query name, the arguments and that time to logQuery
 * before returning the row or list. Writes go through the base class, which receives the DAO from
 * getWriter.
 */
package unnamed

import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase
import androidx.room.coroutines.createFlow as createQueryFlow
import androidx.room.util.performSuspending as performQuery
import unnamed.Monitor as CoroutineDispatchers
import unnamed.TimeMarks.elapsedSince
import unnamed.TimeMarks.markNow as markTime
import unnamed.FilterListEntity as AdBlockEntity

class AdBlockEntityRepository(
    database: FilterListEntityDatabase,
    private val dispatchers: CoroutineDispatchers
) : CoroutineDaoBase(dispatchers) {
    val dao: FilterListEntityDao = database.filterListEntityDao()

    override fun getWriter(): DaoWriter = dao

    // Each query is timed and reported together with its arguments.
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<*> {
        val args = arrayOf<Any?>()
        val start = markTime()
        val result = dao.getAll()
        val elapsed = elapsedSince(start)
        dispatchers.logQuery(getTableName(), "getAll", args.toList(), elapsed)
        return result
    }

    fun observeAll(): QueryFlow {
        val args = arrayOf<Any?>()
        // Room's createFlow watches ad_block_entity outside a transaction and emits again when
        // that table is invalidated.
        val flow = createQueryFlow(dao.db, false, arrayOf("ad_block_entity"), AdBlockEntityQueries(3))
        // Zero is logged because building the flow runs no query yet.
        dispatchers.logQuery("ad_block_entity", "allStream", args.toList(), 0L)
        return flow
    }

    suspend fun getById(id: Int): AdBlockEntity? {
        val args = arrayOf<Any?>(id)
        val start = markTime()
        val result = dao.get(id) as AdBlockEntity?
        val elapsed = elapsedSince(start)
        dispatchers.logQuery(getTableName(), "get", args.toList(), elapsed)
        return result
    }

    suspend fun getByUrl(url: String): AdBlockEntity? {
        val args = arrayOf<Any?>(url)
        val start = markTime()
        // This lookup has no DAO method, so it runs read-only and outside a transaction through
        // performSuspending.
        val result = performQuery(dao.db, true, false, StringQueryBlock(url, 5)) as AdBlockEntity?
        val elapsed = elapsedSince(start)
        dispatchers.logQuery(getTableName(), "getByUrl", args.toList(), elapsed)
        return result
    }

    override fun getTableName(): String = "ad_block_entity"
}
