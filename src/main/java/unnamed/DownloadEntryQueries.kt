// Named only by AppWidgetCoroutine kind 4 that no file creates; members from those calls: the kind counts a
// download under its mutex only while the download's row still exists, which its IO step asks the downloads DAO.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The holder kind 4 reads the row queries from, resolved on first use. */
class DownloadsModel(@JvmField val entryQueriesLazy: Lazy<EntryQueries>)

interface EntryQueries {
    /** Whether [entry]'s row is still stored. */
    suspend fun exists(entry: DownloadEntity): Boolean
}

/** The row queries over the downloads DAO: a row exists while one with its id is stored. */
class EntryQueriesImpl(private val dao: DownloadStatusCodec) : EntryQueries {
    override suspend fun exists(entry: DownloadEntity): Boolean = dao.get(entry.id.toLong()) != null
}

/** Kind 4's IO step (created as (entry, queries, continuation slot)). */
class EntryExistsTask(
    private val entry: DownloadEntity,
    private val queries: EntryQueriesImpl,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = queries.exists(entry)
}
