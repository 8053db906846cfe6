package unnamed

import jp.prideto.berrybrowser.reading.db.ReadingListDatabase
import kotlin.time.TimeSource

class ReadingListRepository(
    private val database: ReadingListDatabase,
    logger: CacheLogger
) : BaseDao(logger) {

    private val readingListDao = database.readingListDao()

    override fun getWriter() = readingListDao.writer

    override fun getSchema() = database

    override fun getTableName() = "read_it_later"

    /** The Room database and the query log under the names CoroutineTask4 kind 26 reads them by. */
    val databaseHolder: DatabaseRef
        get() = DatabaseRef(database)

    val queryTracker: CacheLogger
        get() = logger

    suspend fun deleteReadItems() {
        // Empty because deleteRead takes no parameters.
        val args = arrayOf<Any?>()
        // Each query is timed on a monotonic clock and recorded with table name, query name and
        // arguments. If the DAO call throws, nothing is recorded.
        val start = TimeSource.Monotonic.markNow()
        readingListDao.deleteRead()
        val elapsed = start.elapsedNow()
        logger.log(getTableName(), "deleteRead", args, elapsed)
    }

    suspend fun findByUrl(url: String): ReadingItem? {
        val args = arrayOf<Any?>(url)
        val start = TimeSource.Monotonic.markNow()
        val item = readingListDao.getByUrl(url)
        val elapsed = start.elapsedNow()
        logger.log(getTableName(), "getByUrl", args, elapsed)
        return item
    }

    /** The list's selected rows written back together (FetchConfigCoroutine); null writes nothing. */
    suspend fun updateAll(items: ArrayList<ReadingItem>?) {
        if (items != null) updateAll(items as List<Any>)
    }

    /** Rows added or replaced by id together (OpenUrlAction2 case 5's import). */
    suspend fun upsertAll(items: List<ReadingItem>) {
        upsertAll(ArrayList<Any>(items))
    }

    /** The list's selected rows deleted together (FetchConfigCoroutine kind 1); null deletes nothing. */
    suspend fun deleteAll(items: List<ReadingItem>?) {
        if (items != null) deleteAll(ArrayList<Any>(items))
    }
}
