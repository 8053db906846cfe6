// PagingCollectJob kind 2's collector (fragment, continuation slot): each PagingData of the downloads list goes to the list's adapter.
package unnamed

import androidx.paging.PagingData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PagingDataSubmitter(
    private val fragment: DownloadsFragment,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, continuation: Continuation<Any?>): Any? =
        suspend { fragment.adapter.submitData(data as PagingData<Any>) }.startCoroutineUninterceptedOrReturn(continuation)
}
