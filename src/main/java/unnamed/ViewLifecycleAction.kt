// PagingCollectJob kind 7 runs it with repeatOnLifecycle(STARTED) on the fragment's view lifecycle as (kind 13,
// continuation slot, fragment). What kind 13 does while the view is started shows in no file, so the block returns at once.
package unnamed

import kotlin.coroutines.Continuation

class ViewLifecycleAction(
    private val kind: Int,
    completion: Continuation<*>?,
    private val fragment: DownloadsFragment,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = Unit
}
