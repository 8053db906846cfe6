package unnamed

import androidx.room.RoomDatabase

/**
 * The project's other repository base (DownloadsDao): a repository over one table of a Room
 * database whose queries are logged through the object it is built with, kept as [database]. BaseDao
 * (CacheLogger, getTableName()) is the base the other repositories use; this one is BaseDao2.
 */
abstract class BaseDao2<T>(val database: Any?) {
    /** The table's DAO (DownloadsDao: its DownloadStatusCodec, which it names ContentRepository). */
    abstract fun getWriter(): Any

    abstract fun getSchema(): RoomDatabase

    abstract val tableName: String
}
