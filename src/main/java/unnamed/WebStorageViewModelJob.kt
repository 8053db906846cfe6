package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: WebStorageFragment.java:140 kind 2.
 * Kind 2 loads the web-storage site list into the view model: BrowserTaskContinuation2's load of the sites (its
 * third body, on a SettingsOwner).
 */
class WebStorageViewModelJob(
    private val viewModel: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> BrowserTaskContinuation2(viewModel, null, 2).invoke(scope)
        }
    }
}
