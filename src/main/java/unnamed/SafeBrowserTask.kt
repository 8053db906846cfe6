package unnamed

import kotlin.coroutines.Continuation

/**
 * AdapterCoroutine's collector of the debounced history changes (arity, the compiled lambda's continuation slot, the
 * history list): a change marks a reload as pending and reloads at once when the list is at its top; otherwise
 * HistoryFragment.refreshIfAtTop runs it later (on start, or when the list is scrolled back to the top).
 */
class SafeBrowserTask(arity: Int, completion: Continuation<*>?, private val fragment: HistoryFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        fragment.pendingRefresh = true
        fragment.refreshIfAtTop()
    }
}
