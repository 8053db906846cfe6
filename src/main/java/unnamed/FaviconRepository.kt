/*
 * Wraps each favicon DAO call in the same pattern: box the arguments into a list, mark a monotonic
 * time, run the call on the mapping or bitmap DAO, then pass the table label, method name,
 * arguments and elapsed time to the logger before returning the DAO result. Both DAOs are taken
 * from the database once at construction and shared by all methods. The log call runs only after
 * the DAO call returns, so a query that throws is never logged. Trim and update methods return
 * nothing, while inserts pass back the DAO's row id.
 */
package unnamed

import jp.prideto.berrybrowser.favicon.db.FaviconDatabase
import kotlin.time.TimeSource

// Runs favicon queries and logs each one with its arguments and duration.
class FaviconRepository(
    database: FaviconDatabase,
    private val logger: CacheLogger,
) {
    /**
     * The mapping and bitmap DAOs are read from the database once here, and every method below
     * reuses these two instances.
     */
    private val mappingDao: FaviconMappingDao = database.mappingDao
    private val bitmapDao: BitmapDao = database.bitmapDao

    suspend fun clearBitmap() {
        val args = listOf<Any?>()
        // TimeSource.Monotonic is not moved by wall-clock changes, so adjusting the system time
        // during a query does not distort the logged duration.
        val mark = TimeSource.Monotonic.markNow()
        bitmapDao.clear()
        // elapsedNow() is evaluated as an argument before logQuery starts, so the logger's own
        // work is not counted in the duration.
        logger.logQuery("bitmap", "clearBitmap", args, mark.elapsedNow())
    }

    suspend fun getBitmap(bitmapId: Int): BitmapEntity? {
        val args = listOf<Any?>(bitmapId)
        val mark = TimeSource.Monotonic.markNow()
        val bitmap = bitmapDao.get(bitmapId)
        logger.logQuery("bitmap", "getBitmap", args, mark.elapsedNow())
        return bitmap
    }

    suspend fun getBitmapIdByImageHash(imageHash: Int): Int? {
        val args = listOf<Any?>(imageHash)
        val mark = TimeSource.Monotonic.markNow()
        // The DAO takes the hash as a Long, so it is widened here, while the logged argument keeps
        // the original Int.
        val id = bitmapDao.getIdByImageHash(imageHash.toLong())
        logger.logQuery("bitmap", "getBitmapIdByImageHash", args, mark.elapsedNow())
        return id
    }

    suspend fun getMappingByHostAndPath(host: String, path: String): FaviconMapping? {
        val args = listOf<Any?>(host, path)
        val mark = TimeSource.Monotonic.markNow()
        val mapping = mappingDao.getByHostAndPath(host, path)
        logger.logQuery("mapping", "getMappingByHostAndPath", args, mark.elapsedNow())
        return mapping
    }

    suspend fun insertBitmap(bitmap: BitmapEntity): Long {
        val args = listOf<Any?>(bitmap)
        val mark = TimeSource.Monotonic.markNow()
        val rowId = bitmapDao.insert(bitmap)
        logger.logQuery("bitmap", "insertBitmap", args, mark.elapsedNow())
        return rowId
    }

    suspend fun insertIgnoreMapping(mapping: FaviconMapping): Long {
        val args = listOf<Any?>(mapping)
        val mark = TimeSource.Monotonic.markNow()
        val rowId = mappingDao.insertIgnore(mapping)
        logger.logQuery("mapping", "insertIgnoreMapping", args, mark.elapsedNow())
        return rowId
    }

    suspend fun insertReplaceMapping(mapping: FaviconMapping): Long {
        val args = listOf<Any?>(mapping)
        val mark = TimeSource.Monotonic.markNow()
        val rowId = mappingDao.insertReplace(mapping)
        logger.logQuery("mapping", "insertReplaceMapping", args, mark.elapsedNow())
        return rowId
    }

    suspend fun trimBitmapByLastRequest(thresholdUnixTimeSec: Long) {
        // The argument list is empty even though a threshold is passed, so this log entry shows
        // only the method name and timing.
        val args = listOf<Any?>()
        val mark = TimeSource.Monotonic.markNow()
        bitmapDao.trimByLastRequest(thresholdUnixTimeSec)
        logger.logQuery("bitmap", "trimBitmapByLastRequest", args, mark.elapsedNow())
    }

    suspend fun trimMappingByLastRequest(thresholdUnixTimeSec: Long) {
        val args = listOf<Any?>()
        val mark = TimeSource.Monotonic.markNow()
        mappingDao.trimByLastRequest(thresholdUnixTimeSec)
        logger.logQuery("mapping", "trimMappingByLastRequest", args, mark.elapsedNow())
    }

    suspend fun updateBitmapLastRequest(id: Int, lastRequestedAt: Long) {
        val args = listOf<Any?>(id, lastRequestedAt)
        val mark = TimeSource.Monotonic.markNow()
        bitmapDao.updateLastRequestedAt(id, lastRequestedAt)
        logger.logQuery("bitmap", "updateBitmapLastRequest", args, mark.elapsedNow())
    }

    suspend fun updateMappingLastRequest(id: Int, lastRequestedAt: Long) {
        val args = listOf<Any?>(id, lastRequestedAt)
        val mark = TimeSource.Monotonic.markNow()
        mappingDao.updateLastRequestedAt(id, lastRequestedAt)
        logger.logQuery("mapping", "updateMappingLastRequest", args, mark.elapsedNow())
    }

    /** HistoryPruner's start-up trim: mapping rows last requested before [cutoff]. */
    suspend fun trimBefore(cutoff: Long) = trimMappingByLastRequest(cutoff)

    /** HistoryPruner's start-up trim: bitmap rows last requested before [cutoff]. */
    suspend fun deleteBefore(cutoff: Long) = trimBitmapByLastRequest(cutoff)
}
