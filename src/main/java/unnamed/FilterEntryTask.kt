package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block MenuClickListener launches as (fragment, filter list, continuation slot, kind 1) for the row popup's
 * 0x7f120445 item, which the project names its delete entry (deleteItem; the edit dialog's delete button shares
 * the label). Kind 1, its one creator, runs SettingsSyncer's delete (kind 0: the row is deleted and the fragment's
 * updater told).
 */
class FilterEntryTask(
    private val fragment: FilterListsFragment,
    private val entry: FilterListEntity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SettingsSyncer(fragment, entry, 0).invoke(scope)
}
