package unnamed

import java.util.ArrayList

abstract class BaseDao(val database: CacheLogger) {
    abstract val writer: BinderArgs
    abstract val scope: DaoScope
    /**
     * Default table for clear(); subclasses override this to make clear() empty a different table.
     */
    open val tableName: String
        get() = "allow_pattern"

    // Runs the block and reports the call with its arguments and elapsed time to the logger.
    private inline fun <T> withTraceScope(method: String, args: Array<Any?>, block: () -> T): T {
        // If the block throws, the log call is skipped, so failed calls are never reported.
        val mark = TimeMarks.markNow()
        val result = block()
        val elapsed = TimeMarks.elapsedSince(mark)
        (database as DaoLogger).log(tableName, method, args, elapsed)
        return result
    }

    open suspend fun delete(browser: Any) {
        withTraceScope("delete", arrayOf(browser)) {
            writer.delete(browser)
        }
    }

    open suspend fun deleteAll(browsers: ArrayList<Any>) {
        withTraceScope("deleteAll", arrayOf(browsers)) {
            writer.deleteAll(browsers)
        }
    }

    open suspend fun update(browser: Any) {
        withTraceScope("update", arrayOf(browser)) {
            writer.update(browser)
        }
    }

    open suspend fun updateAll(browsers: List<Any>) {
        withTraceScope("updateAll", arrayOf(browsers)) {
            writer.updateAll(browsers)
        }
    }

    open suspend fun insert(browser: Any): Long {
        return withTraceScope("insert", arrayOf(browser)) {
            writer.insert(browser)
        }
    }

    open suspend fun insertAll(browsers: Collection<Any>): List<Long> {
        return withTraceScope("insertAll", arrayOf(browsers)) {
            writer.insertAll(browsers)
        }
    }

    open suspend fun upsert(browser: Any): Long {
        return withTraceScope("upsert", arrayOf(browser)) {
            writer.upsert(browser)
        }
    }

    open suspend fun upsertAll(browsers: ArrayList<Any>): List<Long> {
        return withTraceScope("upsertAll", arrayOf(browsers)) {
            writer.upsertAll(browsers)
        }
    }

    open suspend fun clear(): Int {
        return withTraceScope("clear", arrayOf()) {
            // Removes every row of tableName with no WHERE clause.
            writer.execute(RawSqlQuery("DELETE FROM $tableName"))
        }
    }

    /**
     * Unlike the write methods, this and vacuumInto are not traced. It reads only the row with id
     * 42.
     */
    open suspend fun getIdentityHash(): Any? {
        return writer.query(RawSqlQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1"))
    }

    open suspend fun vacuumInto(path: String): Int {
        // Single quotes are doubled so the path stays inside the SQL string literal.
        return writer.execute(RawSqlQuery("VACUUM INTO '" + path.replace("'", "''") + "'"))
    }
}
