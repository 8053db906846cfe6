// Named only by CompatWrapper.kt's speed-dial explorer item listener (onItemClick mode 0, onItemLongClick mode 1), a
// role no file creates: (item, explorer activity, continuation slot, mode). What either mode does on
// the explorer shows in no file (WebViewCompatAdapter's onItemClick / onItemLongClick do these jobs for its own item
// shape), so both modes do nothing.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SpeedDialItemTask(
    private val item: SpeedDialItem,
    private val activity: Any,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
