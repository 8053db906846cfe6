package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * FilterListsFragment's block (fragment, continuation slot, kind) under the name its Java lines use. Its
 * kinds are FragmentViewCollector's bodies: 0 (the menu's reload) reloads the view model, 2 feeds the filter
 * lists into the adapter, 4 shows the loading bar while the view model loads.
 */
class FragmentCoroutine(
    private val fragment: FilterListsFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FragmentViewCollector(fragment, kind).invoke(scope)
}
