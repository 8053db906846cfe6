package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Store calls that hand-written coroutine bodies make with their own continuation (decision 9):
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

    /** UriExporter's read of the history database's Room identity hash (BaseDao.getIdentityHash); COROUTINE_SUSPENDED while it runs. */
    @JvmStatic
    fun readHeader(history: HistoryRepository, continuation: Continuation<*>): Any? {
        val read: suspend () -> Any? = { history.getIdentityHash() }
        @Suppress("UNCHECKED_CAST")
        return read.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
