/*
 * Runs one of several jobs for the history fragment, chosen by the `kind` byte given at
 * construction; the secondary constructor drops its continuation argument. Kinds 0 and 1 first
 * suspend on a call made with the adapter's `t` and only then act on the list or adapter. Kind 2
 * refreshes the view model, kind 3 runs a URL opener task on the IO dispatcher, and the rest
 * collect flows until cancelled.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import androidx.paging.PagingData
import unnamed.recyclerScrollToPosition as m0
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AdapterCoroutine(private val host: HistoryFragment, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    /** TaggedObserver's form (fragment, the compiled lambda's continuation slot, kind). */
    constructor(host: HistoryFragment, completion: Continuation<*>?, kind: Byte) : this(host, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind outside 0 to 5 falls through to the else branch.
        when (kind) {
            0.toByte() -> {
                // The block returns either a value or the suspended marker; in the second case the
                // coroutine resumes through `it`, so the next line waits for that.
                suspendCoroutineUninterceptedOrReturn<Any?> { d64.s(host.adapter.t, AdapterStateCheck(2, null, 0), it) }
                host.getBinding().list.m0(0)
            }
            1.toByte() -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { d64.s(host.adapter.t, AdapterStateCheck(2, null, 2), it) }
                host.adapter.j()
            }
            2.toByte() -> {
                PickModeSupport.prepare(host.pickModeHolder.value)
                host.getViewModel().refresh()
            }
            3.toByte() -> {
                val opener = host.urlOpener.value as UrlOpenerImpl
                withContext(Dispatchers.IO, UrlOpenerTask(20, null, opener))
            }
            4.toByte() -> {
                // collectLatest cancels an unfinished submitData whenever a newer PagingData
                // arrives.
                host.getViewModel().pagingData.collectLatest { host.adapter.submitData(it as PagingData<Any>) }
            }
            5.toByte() -> {
                // Collecting the shared flow never completes normally
                EventBus.events.collect(EventCollector(host, 11))
            }
            else -> {
                // Changes arriving less than one second apart collapse into the last one, and a
                // still-running handler is cancelled when a newer value passes.
                HistoryEvents.changes.debounce(1.toDuration(DurationUnit.SECONDS))
                    .collectLatest(SafeBrowserTask(15, null, host))
            }
        }
    }
}
