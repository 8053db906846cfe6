/*
 * Wraps the downloads table dao obtained from DownloadsDatabase so that each lookup, search and
 * bulk delete is timed and logged. Every method follows the same path: it records a start time
 * with ElapsedTimer, builds a query task, runs it through DatabaseRunner.execute against the table
 * dao's source with read-only and transaction flags, and casts the result. It then passes the
 * table name, method name, original arguments and elapsed time to the database cast as a logger.
 * The only shared state is the queries field, which every method reads. searchIn and
 * getAllByDownloadId assemble their SQL text at call time, while the other methods rely on
 * prebuilt query tasks.
 */
package unnamed

import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import unnamed.CacheLogger as QueryLogger
import unnamed.CacheLogger as SqlStatementHolder
import androidx.room.RoomDatabase as ContentSource
import unnamed.DownloadStatusCodec
import unnamed.DownloadStatusCodec as ContentRepository

/**
 * Extends BaseDao2 over DownloadEntity; the three overrides below supply the base class with the
 * table dao, the Room database and the table name.
 */
class DownloadsDao(private val database2: DownloadsDatabase, statementHolder: SqlStatementHolder) : BaseDao2<DownloadEntity>(statementHolder) {
    override fun getWriter(): ContentRepository {
        return queries
    }

    override fun getSchema(): ContentSource {
        return database2
    }

    override val tableName: String
        get() = "downloads"

    /**
     * Fetched once from database2 when the instance is built; the overrides and all query methods
     * reuse this same dao.
     */
    private val queries: DownloadStatusCodec = database2.getDownloadDao()

    suspend fun count(): Int {
        val str = "count"
        val nanos = ElapsedTimer.elapsedNanos()
        val arguments = arrayOf<Any>()
        // Runs read-only outside a transaction; the result comes back untyped, so it is cast to
        // Number before being narrowed to Int.
        val result = (DatabaseRunner.execute(DaoQueryTask(2, null, 17.toByte()), queries.source, readOnly=true, inTransaction=false) as Number).toInt()
        (database as QueryLogger).log(tableName, str, arguments, TimeMarks.elapsedSince(nanos))
        return result
    }

    suspend fun deleteAllIncognito() {
        val str = "deleteAllIncognito"
        val nanos = ElapsedTimer.elapsedNanos()
        val arguments = arrayOf<Any>()
        // The only write in this class, so it runs with readOnly false and inside a transaction;
        // its result is discarded.
        DatabaseRunner.execute(DaoQueryTask(2, null, 18.toByte()), queries.source, readOnly=false, inTransaction=true)
        (database as QueryLogger).log(tableName, str, arguments, TimeMarks.elapsedSince(nanos))
    }

    /** IntentLaunchCoroutine's name for [get]. */
    suspend fun findById(id: Int): DownloadEntity? = get(id)

    /** Deletes [entity]'s row (the table dao's delete by id, bound as a parameter; ToastActionCoroutine kind 1). */
    suspend fun delete(entity: DownloadEntity): Int = queries.delete(entity)

    /** BackgroundTask's name for [get] (DownloadJobService.cleanerLazy is this dao). */
    suspend fun getById(id: Int): DownloadEntity? = get(id)

    /** A new row (the download service's START): the table dao's insert, values bound as parameters; the new id. */
    suspend fun insert(entity: DownloadEntity): Int = queries.insert(entity).toInt()

    /**
     * Operator form, so callers can write dao[id]; findById and getById delegate here.
     */
    suspend operator fun get(id: Int): DownloadEntity? {
        val str = "get"
        val nanos = ElapsedTimer.elapsedNanos()
        val arguments = arrayOf<Any>(id)
        val q = queries
        val entity = DatabaseRunner.execute(IdQuery(id, q, null, 0.toByte()), q.source, readOnly=true, inTransaction=false) as DownloadEntity?
        (database as QueryLogger).log(tableName, str, arguments, TimeMarks.elapsedSince(nanos))
        return entity
    }

    /**
     * Builds an IN list with one bound placeholder per id rather than splicing the values into the
     * SQL.
     */
    suspend fun getAllByDownloadId(list: ArrayList<Long>): List<DownloadEntity> {
        val str = "getAllByDownloadId"
        val nanos = ElapsedTimer.elapsedNanos()
        val arguments = arrayOf<Any>(list)
        val q = queries
        val sb = StringBuilder()
        sb.append("SELECT * FROM downloads WHERE system_id IN(")
        val size = list.size
        for (i in 0 until size) {
            sb.append("?")
            // Adds a comma after every placeholder except the last, so three ids give "system_id
            // IN(?,?,?)" and an empty list gives "IN()".
            if (i < list.size - 1) {
                sb.append(",")
            }
        }
        sb.append(")")
        val query = sb.toString()
        val ids = list
        val dao = q
        val listQuery = ListQuery(query, ids, dao, null, 3)
        val source = q.source
        val readOnly = true
        val inTransaction = false
        val result = DatabaseRunner.execute(listQuery, source, readOnly, inTransaction)
        val list2 = result as List<DownloadEntity>
        (database as QueryLogger).log(tableName, str, arguments, TimeMarks.elapsedSince(nanos))
        return list2
    }

    suspend fun getAllRunning(): List<DownloadEntity> {
        val str = "getAllRunning"
        val nanos = ElapsedTimer.elapsedNanos()
        val arguments = arrayOf<Any>()
        val query = queries
        val runningDownloadsQuery = RunningDownloadsQuery(query, null, 0.toByte())
        val result = DatabaseRunner.execute(runningDownloadsQuery, query.source, readOnly=true, inTransaction=false) as List<DownloadEntity>
        (database as QueryLogger).log(tableName, str, arguments, TimeMarks.elapsedSince(nanos))
        return result
    }

    suspend fun getAllRunningSystem(): List<DownloadEntity> {
        val str = "getAllRunningSystem"
        val nanos = ElapsedTimer.elapsedNanos()
        val arguments = arrayOf<Any>()
        val query = queries
        // Same query task as getAllRunning, differing only in the final byte argument (1 instead
        // of 0).
        val runningDownloadsQuery = RunningDownloadsQuery(query, null, 1.toByte())
        val result = DatabaseRunner.execute(runningDownloadsQuery, query.source, readOnly=true, inTransaction=false) as List<DownloadEntity>
        (database as QueryLogger).log(tableName, str, arguments, TimeMarks.elapsedSince(nanos))
        return result
    }

    suspend fun getByDownloadId(downloadId: Long): DownloadEntity? {
        val str = "getByDownloadId"
        val nanos = ElapsedTimer.elapsedNanos()
        val arguments = arrayOf<Any>(downloadId)
        val q = queries
        val entity = DatabaseRunner.execute(DownloadIdQuery(downloadId, q, null), q.source, readOnly=true, inTransaction=false) as DownloadEntity?
        (database as QueryLogger).log(tableName, str, arguments, TimeMarks.elapsedSince(nanos))
        return entity
    }

    suspend fun getByJobId(jobId: Int): DownloadEntity? {
        val str = "getByJobId"
        val nanos = ElapsedTimer.elapsedNanos()
        val arguments = arrayOf<Any>(jobId)
        val q = queries
        // Reuses the IdQuery task from get, with the final byte 1 instead of 0.
        val entity = DatabaseRunner.execute(IdQuery(jobId, q, null, 1.toByte()), q.source, readOnly=true, inTransaction=false) as DownloadEntity?
        (database as QueryLogger).log(tableName, str, arguments, TimeMarks.elapsedSince(nanos))
        return entity
    }

    /**
     * Builds a WHERE clause from whichever filters are active, joining them with AND and
     * collecting the bind values in the same order as their placeholders.
     */
    suspend fun searchIn(mimeCategory: MimeCategory, list: List<String>, createdAfter: Long, createdBefore: Long, limit: Int, includeIncognito: Boolean): List<DownloadEntity>? {
        val str = "searchIn"
        val nanos = ElapsedTimer.elapsedNanos()
        val arguments = arrayOf<Any>(mimeCategory, list, createdAfter, createdBefore, limit, includeIncognito)
        val stringBuilder = StringBuilder()
        val argument = ArrayList<Any>()
        // Ordinal 0 adds no mime filter, while ordinal 4 matches rows that fit none of categories
        // 1 to 3.
        when (mimeCategory.ordinal) {
            0 -> Unit
            1 -> stringBuilder.append("mime_type LIKE 'image/' || '%' ESCAPE '$'")
            2 -> stringBuilder.append("mime_type LIKE 'video/' || '%' ESCAPE '$'")
            3 -> stringBuilder.append("mime_type = 'application/pdf'")
            4 -> stringBuilder.append("mime_type NOT LIKE 'image/' || '%' ESCAPE '$' AND mime_type NOT LIKE 'video/' || '%' ESCAPE '$' AND mime_type <> 'application/pdf'")
            else -> throw NoWhenBranchMatchedException()
        }
        // A value of -1 disables a bound; both bounds use strict comparisons, so a row created
        // exactly at a bound is excluded.
        if (createdAfter != -1L) {
            if (stringBuilder.length > 0) {
                stringBuilder.append(" AND ")
            }
            argument.add(createdAfter)
            stringBuilder.append("created_at > ?")
        }
        if (createdBefore != -1L) {
            if (stringBuilder.length > 0) {
                stringBuilder.append(" AND ")
            }
            argument.add(createdBefore)
            stringBuilder.append("created_at < ?")
        }
        // Escape LIKE wildcards (and the escape character itself) with '$'
        val arrayList = ArrayList<String>(list.size)
        // The '$' character is doubled first, so the escapes added afterwards for '_' and '%' are
        // not doubled again. For example, "50%_off" becomes "50$%$_off" and "a$b" becomes "a$$b".
        for (value in list) {
            arrayList.add(
                value.replace("\$", "\$\$")
                    .replace("_", "\$_")
                    .replace("%", "\$%")
            )
        }
        // Each keyword must match either name or url, so it adds two identical bind values.
        // Separate keywords are ANDed, which means every keyword must appear somewhere.
        for (keyword in arrayList) {
            if (stringBuilder.length > 0) {
                stringBuilder.append(" AND ")
            }
            stringBuilder.append("(")
            argument.add(keyword)
            stringBuilder.append("name LIKE '%' || ? || '%' ESCAPE '$'")
            stringBuilder.append(" OR ")
            argument.add(keyword)
            stringBuilder.append("url LIKE '%' || ? || '%' ESCAPE '$'")
            stringBuilder.append(")")
        }
        if (!includeIncognito) {
            if (stringBuilder.length > 0) {
                stringBuilder.append(" AND ")
            }
            stringBuilder.append("incognito = 0")
        }
        val where = stringBuilder.toString()
        val sb = StringBuilder()
        sb.append("SELECT * FROM downloads")
        if (where.length > 0) {
            sb.append(" WHERE ")
            sb.append(where)
        }
        // Rows always come newest first. limit is written into the SQL text as an integer instead
        // of being bound.
        sb.append(" ORDER BY created_at DESC LIMIT ")
        sb.append(limit)
        val query = sb.toString()
        val q = queries
        // Bind values are in placeholder order: createdAfter, then createdBefore, then a pair for
        // each keyword. For category 1, createdAfter 100, keywords ["cat"] and includeIncognito
        // false, the clause is the image filter AND created_at > ? AND (name LIKE … OR url LIKE …)
        // AND incognito = 0, with values [100, "cat", "cat"].
        val arguments2 = DispatchWrapper(query, LambdaDispatcher(argument, 5.toByte()))
        val listQuery = ListQuery(query, arguments2, q, null, 4)
        val result = DatabaseRunner.execute(listQuery, q.source, true, false) as List<DownloadEntity>?
        (database as QueryLogger).log("downloads", str, arguments, TimeMarks.elapsedSince(nanos))
        return result
    }
}
