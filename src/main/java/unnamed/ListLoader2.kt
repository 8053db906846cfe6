/*
 * Loads entries from the store on the IO dispatcher with one of two tasks chosen by `kind`, turns
 * each into a ResultRecord, and passes the rows with a callback wrapper to the adapter's `L`.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListLoader2(
    private val repo: RepoHolder,
    private val adapter: BrowserListAdapter,
    private val callback: ListCallback,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = repo.source as EntryStore
        val loaded = when (kind) {
            0.toByte() -> withContext(Dispatchers.IO, SafeBrowserTask(23, null, store))
            else -> withContext(Dispatchers.IO, EntryQueryTask(11, null, store))
        } as Iterable<ListEntry>
        val rows = loaded.map { entry ->
            ResultRecord(entry.id, entry.url, entry.title ?: sanitizeUrl(entry.url))
        }
        // Kind 0 stays 0 and every other kind becomes 1.
        val callbackKind = (if (kind == 0.toByte()) 0 else 1).toByte()
        adapter.L(rows, ListCallbackWrapper(callback, rows, callbackKind))
    }
}
