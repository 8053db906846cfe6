package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking

/**
 * Store calls that hand-written coroutine bodies make with their own continuation:
 * RequestLogWorker kind 0, the request log screen's clear_log item, runs [execute].
 */
object StoreQueries {
    /** Deletes every request_log row, logged as the store's clearBefore query; COROUTINE_SUSPENDED while it runs. */
    @JvmStatic
    fun execute(store: RequestLogStore, continuation: Continuation<*>): Any? {
        val clear: suspend () -> Unit = { store.clearRequestLogBefore(Long.MAX_VALUE) }
        @Suppress("UNCHECKED_CAST")
        return clear.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * UriExporter's read of the history database's Room identity hash (BaseDao.getIdentityHash). Its body (on IO) casts
     * the value and is not resumed where it stopped, so the read completes before this returns.
     */
    @JvmStatic
    fun readHeader(history: HistoryRepository, continuation: Continuation<*>): Any? = runBlocking { history.getIdentityHash() }
}
