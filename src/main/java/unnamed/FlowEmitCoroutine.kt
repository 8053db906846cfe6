/*
 * Writes one site-settings entry to the view model's data source, then clears the syncing flag.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FlowEmitCoroutine(
    val viewModel: ItemDispatcher,
    val entry: SiteSettingsEntry,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** ItemDispatcher's form (view model, entry, the compiled lambda's continuation slot, kind). */
    constructor(viewModel: ItemDispatcher, entry: SiteSettingsEntry, completion: Continuation<*>?, kind: Int) : this(viewModel, entry, kind)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        viewModel.dataSource.apply {
            // Kind 0 deletes the entry; any other kind upserts it.
            entry.run { if (kind == 0) deleteItem(this) else upsertItem(this) }
        }
        // Runs only after the delete or upsert returns, so an exception there leaves the syncing
        // flag unchanged.
        viewModel.setSyncing(false)
    }
}
