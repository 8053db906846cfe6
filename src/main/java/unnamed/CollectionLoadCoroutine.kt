package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun UserscriptFragment.loadAdapterItems() {
    // Captured before getAll suspends, so the items go to this same adapter.
    val adapter = adapter
    val scripts = viewModel.getAll()
    adapter.replaceAll(scripts)
}

/**
 * The coroutine block ActivityResultHandler launches as (fragment, completion, kind) when the script
 * editor returns RESULT_OK: it reloads the fragment's list (loadAdapterItems). Completion and kind are not kept.
 */
class CollectionLoadCoroutine(
    private val fragment: UserscriptFragment,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadAdapterItems()
}
