package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched once an allow pattern has changed in AdBlockListFragment2's list: kind 1 after
 * ConfirmClickListener wrote the edited pattern into the list, kind 2 after DialogActionListener3 kind 3
 * took it out. It stores that change through the fragment's AllowPatternRepository, as
 * BlockPatternSaveTask does for AdBlockListFragment's block patterns.
 */
class PreferenceSync(
    private val fragment: AdBlockListFragment2,
    private val pattern: AllowPattern,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) fragment.getDao().updateItem(pattern) else fragment.getDao().deleteItem(pattern)
    }
}
