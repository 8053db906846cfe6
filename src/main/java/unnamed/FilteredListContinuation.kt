/*
 * Builds the list of site-settings entries to show and emits it to the view model's items flow.
 * The entries come from the repository, either all of them or a search by the query, and can be
 * narrowed by the selected setting's permission. If the flag is set, a loaded event is emitted
 * afterwards.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FilteredListContinuation(private val viewModel: ItemDispatcher, private val notifyLoaded: Boolean) : suspend (CoroutineScope) -> Unit {
    /** ItemDispatcher.setSyncing's form (view model, flag, the compiled lambda's continuation slot). */
    constructor(viewModel: ItemDispatcher, notifyLoaded: Boolean, completion: Continuation<*>?) : this(viewModel, notifyLoaded)

    override suspend fun invoke(scope: CoroutineScope) = filter()

    suspend fun filter() {
        val repository = viewModel.repository
        // A blank query, including one that is only whitespace, loads every entry.
        val entries = if (viewModel.query.isBlank()) repository.getAll() else repository.search(viewModel.query)

        val setting = viewModel.selectedSetting
        val stateFlag = viewModel.items
        val arrayList = ArrayList<SiteSettingsEntry>()
        for (obj in entries) {

            // With no selected setting, every entry is kept.
            if (setting != null) {

                // Ordinal 0 keeps only BLOCK entries and ordinal 1 keeps only ALLOW entries. Any
                // other mode throws.
                when (viewModel.filterMode.ordinal) {
                    0 -> {
                        if (obj.permissionFor(setting) != DownloadPriority.BLOCK) continue
                    }

                    1 -> {
                        if (obj.permissionFor(setting) != DownloadPriority.ALLOW) continue
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            arrayList.add(obj)
        }

        stateFlag.emit(arrayList)
        // The loaded event follows the list emission, so anyone listening for it sees the new list
        // first.
        if (this.notifyLoaded) {
            viewModel.loadedEvent.emit(Unit)
        }
    }
}
