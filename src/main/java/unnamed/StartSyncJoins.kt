// StartSyncCoroutine's names for the bookmark picker's two event sources, and its collector (BookmarkPickFragment
// launches kinds 0 and 1 at the end of onViewCreated). Kind 0 follows the view model's own event (loaded, emitted by
// TaskContinuation kind 7 once the store's root is shown); kind 1 the bookmark-wide event (BookmarkEvents.changed, which
// the imports emit and no other file collects) through SharedStates.holder. BookmarkPickerFragment's twin:
// SessionStarter / PickerCollector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** The view model whose events the picker follows (viewModel.stateHolder.state = its loaded event). */
val BookmarkViewModel.stateHolder: BookmarkViewModel get() = this

@Suppress("UNCHECKED_CAST")
val BookmarkViewModel.state: SharedFlow<Any?> get() = loaded as SharedFlow<Any?>

/** The bookmark tree's change event under the name the picker collects (SharedStates.holder.state). */
val BookmarkEvents.state: SharedFlow<Unit> get() = changed

/** Each event shows the picker's current folder again (refreshList), whichever source sent it. */
class BookmarkPickCollector(private val fragment: BookmarkPickFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        fragment.refreshList()
    }
}
