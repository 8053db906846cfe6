package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * BaseDao (the logged repository over one table) under the names SpeedDialDao calls: [dao] is the
 * table's Room DAO whose writer does BaseDao's writes, [db] its database and [tableName] its table.
 */
abstract class LoggingDao(logger: CacheLogger) : BaseDao(logger) {
    abstract fun dao(): EntityDao<*>

    abstract fun db(): RoomDatabase

    abstract fun tableName(): String

    override fun getWriter(): BinderArgs = dao().writer

    override fun getSchema(): RoomDatabase = db()

    override fun getTableName(): String = tableName()

    companion object {
        /**
         * Empties a repository's table (PagingCollectJob hands its downloads repository, a BaseDao2):
         * BaseDao.clear, or a DELETE of a BaseDao2's table. Callers pass their coroutine frame.
         */
        @JvmStatic
        fun clearAll(dao: Any, continuation: Continuation<Any?>): Any? =
            suspend { clear(dao) }.startCoroutineUninterceptedOrReturn(continuation)

        private suspend fun clear(dao: Any): Any = when (dao) {
            is BaseDao -> dao.clear()
            is BaseDao2<*> -> performSuspending(dao.getSchema(), false, true) { it.execSQL("DELETE FROM ${dao.tableName}") }
            else -> error("Not a repository: $dao")
        }
    }
}
