package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: WebStorageFragment.java:254 kind 0; WebStorageFragment.java:255
 * kind 1.
 * Kind 0 shows the web-storage list: the origins the view model's query shows (SettingsOwner.itemsFlow) go to the
 * fragment's adapter as they change (which of the two kinds it is, is a guess).
 * Kind 1: the work the creating code's context points to is in no file, so it does nothing.
 */
class WebStorageFragmentJob(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (owner as WebStorageFragment).viewModel.itemsFlow.collect { (owner.adapter as WebStorageAdapter).submitList(it as List<Any>) }
            1 -> Unit
        }
    }
}
