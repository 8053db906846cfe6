/*
 * Wraps the favicon database's mapping and bitmap DAOs so that each call is timed and reported to
 * a CacheLogger. Every method follows the same sequence: pack its arguments into an array, take a
 * monotonic time mark, call one DAO method, then hand the logger a table tag ("mapping" or
 * "bitmap"), its own name, the arguments and the elapsed time. Only then does it return the DAO
 * result. The two DAOs, fetched once at construction, are the only shared state. Logging runs
 * after the DAO call returns, so a call that throws is not logged.
 */
package unnamed

import jp.prideto.berrybrowser.favicon.db.FaviconDatabase
import kotlin.time.TimeSource

class FaviconCacheRepository(
    database: FaviconDatabase,
    private val logger: CacheLogger
) {
    /**
     * Both DAOs are taken from the database once here and reused by every method below.
     */
    private val mappingDao = database.getMappingDao()
    private val bitmapDao = database.getBitmapDao()
    suspend fun getMappingByHostAndPath(host: String, path: String): FaviconMapping? {
        val args = arrayOf<Any?>(host, path)

        // A monotonic mark is unaffected by wall-clock changes, and reading elapsedNow right after
        // the DAO call keeps the measured time to the query itself.
        val startTime = TimeSource.Monotonic.markNow()
        val res = mappingDao.getByHostAndPath(host, path)
        logger.log(
            "mapping",
            "getMappingByHostAndPath",
            args,
            startTime.elapsedNow()
        )
        return res
    }

    suspend fun updateMappingLastRequest(id: Int, lastRequestAt: Long) {
        val args = arrayOf<Any?>(id, lastRequestAt)

        val startTime = TimeSource.Monotonic.markNow()
        mappingDao.updateLastRequestedAt(id, lastRequestAt)
        logger.log(
            "mapping",
            "updateMappingLastRequest",
            args,
            startTime.elapsedNow()
        )
    }

    suspend fun trimMappingByLastRequest(count: Long) {
        // The trim log entry carries no arguments; count reaches only the DAO call.
        val args = arrayOf<Any?>()

        val startTime = TimeSource.Monotonic.markNow()
        mappingDao.trimByLastRequest(count)
        logger.log(
            "mapping",
            "trimMappingByLastRequest",
            args,
            startTime.elapsedNow()
        )
    }

    suspend fun insertIgnoreMapping(favicon: FaviconMapping): Long {
        val args = arrayOf<Any?>(favicon)

        val startTime = TimeSource.Monotonic.markNow()
        // The Long from the DAO is passed back unchanged, and only after the log call.
        val res = mappingDao.insertIgnore(favicon)
        logger.log(
            "mapping",
            "insertIgnoreMapping",
            args,
            startTime.elapsedNow()
        )
        return res
    }

    suspend fun insertReplaceMapping(favicon: FaviconMapping): Long {
        val args = arrayOf<Any?>(favicon)

        val startTime = TimeSource.Monotonic.markNow()
        val res = mappingDao.insertReplace(favicon)
        logger.log(
            "mapping",
            "insertReplaceMapping",
            args,
            startTime.elapsedNow()
        )
        return res
    }

    suspend fun getBitmapIdByImageHash(imageHash: Int): Int? {
        val args = arrayOf<Any?>(imageHash)

        val startTime = TimeSource.Monotonic.markNow()
        // The Int hash is widened to Long for the DAO; widening keeps the sign, so -5 stays -5.
        val res = bitmapDao.getIdByImageHash(imageHash.toLong())
        logger.log(
            "bitmap",
            "getBitmapIdByImageHash",
            args,
            startTime.elapsedNow()
        )
        return res
    }

    suspend fun insertBitmap(favicon: BitmapEntity): Long {
        val args = arrayOf<Any?>(favicon)

        val startTime = TimeSource.Monotonic.markNow()
        val res = bitmapDao.insert(favicon)
        logger.log(
            "bitmap",
            "insertBitmap",
            args,
            startTime.elapsedNow()
        )
        return res
    }

    suspend fun getBitmap(id: Int): BitmapEntity? {
        val args = arrayOf<Any?>(id)

        val startTime = TimeSource.Monotonic.markNow()
        // A null from the DAO, meaning no row, is logged and returned as is.
        val res = bitmapDao.get(id)
        logger.log(
            "bitmap",
            "getBitmap",
            args,
            startTime.elapsedNow()
        )
        return res
    }

    suspend fun clearBitmap() {
        val args = arrayOf<Any?>()

        val startTime = TimeSource.Monotonic.markNow()
        // Only bitmap rows are affected; mapping rows are left as they are.
        bitmapDao.clear()
        logger.log(
            "bitmap",
            "clearBitmap",
            args,
            startTime.elapsedNow()
        )
    }

    suspend fun trimBitmapByLastRequest(count: Long) {
        val args = arrayOf<Any?>()

        val startTime = TimeSource.Monotonic.markNow()
        bitmapDao.trimByLastRequest(count)
        logger.log(
            "bitmap",
            "trimBitmapByLastRequest",
            args,
            startTime.elapsedNow()
        )
    }

    suspend fun updateBitmapLastRequest(id: Int, lastRequestAt: Long) {
        val args = arrayOf<Any?>(id, lastRequestAt)

        val startTime = TimeSource.Monotonic.markNow()
        // Mirrors updateMappingLastRequest, but writes through the bitmap DAO and logs under the
        // "bitmap" tag.
        bitmapDao.updateLastRequestedAt(id, lastRequestAt)
        logger.log(
            "bitmap",
            "updateBitmapLastRequest",
            args,
            startTime.elapsedNow()
        )
    }
}
