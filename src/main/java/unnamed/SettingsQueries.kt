package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow as roomCreateFlow
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * SiteSettingsRepository as SiteSettingsFragment's count collectors read it: its Room database
 * (under database, databaseHolder and driver) and its query log (under logger, queryLogger and
 * queryObserver; monitor is the Monitor behind it).
 */
class SettingsQueries(val repository: SiteSettingsRepository) {
    val database: DatabaseRef
        get() = DatabaseRef(repository.database)
    val databaseHolder: DatabaseRef
        get() = database
    val driver: DatabaseRef
        get() = database
    val logger: CacheLogger
        get() = repository.logger
    val queryLogger: CacheLogger
        get() = logger
    val queryObserver: CacheLogger
        get() = logger
    /** The Monitor the log hands each entry to (the collectors cast it to Monitor, then DbQueryLogger). */
    val monitor: Monitor?
        get() = logger.monitor
}

/** The Room database a count flow runs on, under the two names the collectors read it by. */
class DatabaseRef(val database: RoomDatabase) {
    val driver: RoomDatabase
        get() = database
}

/** The query log the collectors report a flow query to. */
typealias QueryLogger = CacheLogger

typealias RequestLogSink = CacheLogger

/** Stands for androidx.room.coroutines.FlowUtil: a flow that reruns block whenever one of tables changes. */
object QueryFlows {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        roomCreateFlow(db, inTransaction, tables, block)

    @JvmStatic
    fun <R> create(db: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(db, false, tables, block)

    @JvmStatic
    fun <R> observe(db: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(db, false, tables, block)
}

fun <R> createQueryFlow(db: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    QueryFlows.createFlow(db, false, tables, block)

/** The time a count flow's query is logged with: a flow query is not timed. */
object QueryLogConfig {
    @JvmField
    val level: Long = 0L
}

/** The context the count flows add to their collector's: none, Room runs each query on its own executor. */
object QueryDefaults {
    @JvmField
    val context: CoroutineContext = EmptyCoroutineContext
}

object QueryContexts {
    @JvmField
    val shared: CoroutineContext = QueryDefaults.context
}
