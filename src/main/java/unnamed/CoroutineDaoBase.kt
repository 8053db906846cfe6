package unnamed

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * The type of backing depends on the constructor used, and each method casts it to one type:
 * Monitor for the write methods, ValueFactory for setValue, AppMetrics for endTransaction. A
 * method whose type does not match throws ClassCastException.
 */
abstract class CoroutineDaoBase : ScreenDependencies {
    val backing: Any

    /**
     * With this constructor every method that casts backing fails, since an ArrayList matches none
     * of those types.
     */
    constructor() {
        this.backing = ArrayList<Any?>()
    }

    constructor(queryLogger: Monitor) {
        this.backing = queryLogger
    }

    constructor(any: Any) {
        this.backing = any
    }

    // Firebase measurement's service-backed form (AppMetrics, the measurement service; not served, no project caller).

    abstract fun getWriter(): Table

    abstract fun getTableName(): String

    // Protobuf-lite UnsafeUtil's memory accessor (field reads/writes through sun.misc.Unsafe; no project caller, no subclass implements them).

    open suspend fun insertItem(item: Any?): Long {
        val queryArgs = arrayOf<Any?>(item)
        val startTime = TimeMarks.markNow()
        // Only the write itself is timed. If it throws, nothing is logged.
        val result = getWriter().insert(item) as Number
        val elapsedTime = TimeMarks.elapsedSince(startTime)
        (backing as Monitor).logQuery(getTableName(), "insert", queryArgs.toList(), elapsedTime)
        return result.toLong()
    }

    /**
     * These dependency getters always throw, so subclasses that need them must override them.
     */
    override fun getSettingsRepository(): DatabaseHandle {
        throw NullPointerException()
    }

    override fun getTabRepository(): Logger2 {
        throw NullPointerException()
    }

    override fun getNavigator(): JobKey {
        throw NullPointerException()
    }

    override fun getContext(): Context {
        throw NullPointerException()
    }

    override fun getDataStore(): SharingStartedOption {
        throw NullPointerException()
    }

    /** ScreenDependencies' two other getters, which no repository reads: they throw as the ones above do. */
    override fun getCollections(): EmptyMarker {
        throw NullPointerException()
    }

    override fun getUiState(): SharingStartedOption {
        throw NullPointerException()
    }

    // An empty callback on Compose runtime's internal GroupSourceInformation (no project caller): nothing to run.

    // A library's name-keyed property store setter (PropertyHolder in no file; no project caller, no subclass overrides it).

    open suspend fun <T> insertAll(args: Collection<Any?>): List<T> {
        // The log gets a one-element list holding the whole collection, not one entry per element.
        val queryArgs = arrayOf<Any?>(args)
        val startTime = TimeMarks.markNow()
        @Suppress("UNCHECKED_CAST")
        val result = getWriter().insertAll(args) as List<T>
        val elapsedTime = TimeMarks.elapsedSince(startTime)
        (backing as Monitor).logQuery(getTableName(), "insertAll", queryArgs.toList(), elapsedTime)
        return result
    }

    // Firebase measurement's endTransaction on the service's database (not served, no project caller).

    open suspend fun updateItem(item: Any?) {
        val queryArgs = arrayOf<Any?>(item)
        val startTime = TimeMarks.markNow()
        getWriter().update(item)
        val elapsedTime = TimeMarks.elapsedSince(startTime)
        (backing as Monitor).logQuery(getTableName(), "update", queryArgs.toList(), elapsedTime)
    }

    open suspend fun updateAll(args: List<Any?>) {
        val queryArgs = arrayOf<Any?>(args)
        val startTime = TimeMarks.markNow()
        getWriter().updateAll(args)
        val elapsedTime = TimeMarks.elapsedSince(startTime)
        (backing as Monitor).logQuery(getTableName(), "updateAll", queryArgs.toList(), elapsedTime)
    }

    open suspend fun deleteItem(item: Any?) {
        val queryArgs = arrayOf<Any?>(item)
        val startTime = TimeMarks.markNow()
        getWriter().delete(item)
        val elapsedTime = TimeMarks.elapsedSince(startTime)
        (backing as Monitor).logQuery(getTableName(), "delete", queryArgs.toList(), elapsedTime)
    }

    open suspend fun deleteAll(args: List<Any?>) {
        val queryArgs = arrayOf<Any?>(args)
        val startTime = TimeMarks.markNow()
        getWriter().deleteAll(args)
        val elapsedTime = TimeMarks.elapsedSince(startTime)
        (backing as Monitor).logQuery(getTableName(), "deleteAll", queryArgs.toList(), elapsedTime)
    }

    open suspend fun upsertItem(item: Any?): Long {
        val queryArgs = arrayOf<Any?>(item)
        val startTime = TimeMarks.markNow()
        val result = getWriter().upsert(item) as Number
        val elapsedTime = TimeMarks.elapsedSince(startTime)
        (backing as Monitor).logQuery(getTableName(), "upsert", queryArgs.toList(), elapsedTime)
        return result.toLong()
    }

    open suspend fun <T> upsertAll(args: List<Any?>): List<T> {
        val queryArgs = arrayOf<Any?>(args)
        val startTime = TimeMarks.markNow()
        @Suppress("UNCHECKED_CAST")
        val result = getWriter().upsertAll(args) as List<T>
        val elapsedTime = TimeMarks.elapsedSince(startTime)
        (backing as Monitor).logQuery(getTableName(), "upsertAll", queryArgs.toList(), elapsedTime)
        return result
    }

    open suspend fun clearTable(): Int {
        val queryArgs = arrayOf<Any?>()
        val startTime = TimeMarks.markNow()
        // The table name is spliced into the SQL unquoted, so getTableName must return a plain
        // identifier. The result is the deleted row count, logged with an empty argument list.
        val result = getWriter().execute(SimpleSQLiteQuery("DELETE FROM " + getTableName(), null)) as Number
        val elapsedTime = TimeMarks.elapsedSince(startTime)
        (backing as Monitor).logQuery(getTableName(), "clear", queryArgs.toList(), elapsedTime)
        return result.toInt()
    }

    // Compose runtime GroupSourceInformation.hasAnchor (internal, no project caller): the runtime searches its anchors itself.
}
