// AppWidgetCoroutine's state machine calls suspend DAO members with its own continuation: kind 3 the downloads
// insert, kind 0 the pattern list's insertAll; one forward per callee. Not built while BlockPatternRepository is not.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object StoreCalls {
    /** Kind 3: records the started download's row; the row id, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun insertEntry(dao: DownloadStatusCodec, entry: DownloadEntity, continuation: Continuation<Any?>): Any? =
        suspend { dao.insert(entry) }.startCoroutineUninterceptedOrReturn(continuation)

    /** Kind 0: stores the list's items (new rows) before the list is reloaded. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun saveItems(store: BlockPatternRepository, items: List<*>, continuation: Continuation<Any?>): Any? =
        suspend { store.insertAll<Any?>(items as Collection<Any?>) }.startCoroutineUninterceptedOrReturn(continuation)
}
