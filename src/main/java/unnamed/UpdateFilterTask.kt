package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block DialogActionListener3 case 16 launches on the IO dispatcher as (fragment, continuation
 * slot, kind 1) once the auto-update menu item is checked and the setting saved. Its body is
 * FragmentViewCollector's kind 1 for the same fragment (ClickHandler launches it the same way on IO): every
 * filter list is updated through the fragment's FilterUpdater. It forwards there.
 */
class UpdateFilterTask(
    private val fragment: FilterListsFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FragmentViewCollector(fragment, kind).invoke(scope)
}
