package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block MenuClickListener launches as (fragment, filter list, continuation slot, kind 1) when no
 * confirmation is needed. ClickHandler case 21 launches the same work after its confirmation, under the name
 * SettingsSyncer (kind 1: the list's row is updated and the fragment's updater told), so this forwards there.
 */
class FilterEntryTask(
    private val fragment: FilterListsFragment,
    private val entry: FilterListEntity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SettingsSyncer(fragment, entry, kind.toByte()).invoke(scope)
}
