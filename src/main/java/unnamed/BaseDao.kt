/*
 * Wraps a writer's delete, update, insert and upsert calls so that each one is timed and reported
 * to the logger along with the table name, method name and arguments. Subclasses supply the writer
 * and the database, and may replace the table name, which defaults to "allow_pattern". The table
 * name is used both in the log entry and in the statement that clear runs. getIdentityHash and
 * vacuumInto call the writer directly and are never logged. The companion object forwards to the
 * instance members, so any subclass override still runs.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import java.util.ArrayList

abstract class BaseDao(val logger: CacheLogger) {
    abstract fun getWriter(): BinderArgs
    abstract fun getSchema(): RoomDatabase
    /**
     * Overriding this changes both the name written to the log and the table that clear empties.
     */
    open fun getTableName(): String = "allow_pattern"

    // Runs the block and reports the call with its arguments and elapsed time to the logger.
    private inline fun <T> withTraceScope(method: String, args: Array<Any?>, block: () -> T): T {
        val mark = TimeMarks.markNow()
        // If the block throws, the logger is never called, so only calls that complete are
        // reported.
        val result = block()
        val elapsed = TimeMarks.elapsedSince(mark)
        // The table name is read after the block runs, not when timing starts.
        logger.log(getTableName(), method, args, elapsed)
        return result
    }

    open suspend fun delete(browser: Any) {
        withTraceScope("delete", arrayOf(browser)) {
            getWriter().delete(browser)
        }
    }

    open suspend fun deleteAll(browsers: ArrayList<Any>) {
        withTraceScope("deleteAll", arrayOf(browsers)) {
            getWriter().deleteAll(browsers)
        }
    }

    open suspend fun update(browser: Any) {
        withTraceScope("update", arrayOf(browser)) {
            getWriter().update(browser)
        }
    }

    open suspend fun updateAll(browsers: List<Any>) {
        withTraceScope("updateAll", arrayOf(browsers)) {
            getWriter().updateAll(browsers)
        }
    }

    open suspend fun insert(browser: Any): Long {
        return withTraceScope("insert", arrayOf(browser)) {
            getWriter().insert(browser)
        }
    }

    open suspend fun insertAll(browsers: Collection<Any>): List<Long> {
        return withTraceScope("insertAll", arrayOf(browsers)) {
            getWriter().insertAll(browsers)
        }
    }

    open suspend fun upsert(browser: Any): Long {
        return withTraceScope("upsert", arrayOf(browser)) {
            getWriter().upsert(browser)
        }
    }

    open suspend fun upsertAll(browsers: ArrayList<Any>): List<Long> {
        return withTraceScope("upsertAll", arrayOf(browsers)) {
            getWriter().upsertAll(browsers)
        }
    }

    open suspend fun clear(): Int {
        return withTraceScope("clear", arrayOf()) {
            // The table name is placed into the SQL as bare text, so an override must return a
            // plain table identifier.
            getWriter().execute(RoomRawQuery("DELETE FROM ${getTableName()}"))
        }
    }

    open suspend fun getIdentityHash(): Any? {
        // Unlike the mutating calls above, this read skips withTraceScope.
        return getWriter().query(RoomRawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1"))
    }

    /**
     * This also skips withTraceScope and returns whatever the writer's execute returns.
     */
    open suspend fun vacuumInto(path: String): Int {
        // Single quotes are doubled so the path stays inside the SQL string literal.
        return getWriter().execute(RoomRawQuery("VACUUM INTO '" + path.replace("'", "''") + "'"))
    }

    /** The static form the coroutine blocks call (`BaseDao.delete(repository, row)`): each forwards to the dao's own member. */
    companion object {
        suspend fun delete(dao: BaseDao, item: Any) = dao.delete(item)

        suspend fun update(dao: BaseDao, item: Any) = dao.update(item)

        suspend fun insert(dao: BaseDao, item: Any): Long = dao.insert(item)

        suspend fun updateAll(dao: BaseDao, items: List<Any>) = dao.updateAll(items)

        /**
         * Only five operations have a static form here; the upsert, insertAll and deleteAll calls
         * must be made on the instance.
         */
        suspend fun clear(dao: BaseDao): Int = dao.clear()
    }
}
