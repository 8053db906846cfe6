/*
 * A suspend lambda run in a coroutine scope performs one of two actions chosen by `mode`. Modes 0,
 * 2 and 4 run `SuspendingActions.action` on the owner fragment's `entryId`. Mode 1, mode 3 and
 * every other value call `syncItems` on the fragment's view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FileQueryCoroutine(val owner: DetailsFragment, val mode: Byte) : suspend (CoroutineScope) -> Unit {
    /** ClickHandler's form (fragment, the compiled lambda's continuation slot, mode). */
    constructor(owner: DetailsFragment, completion: Continuation<*>?, mode: Byte) : this(owner, mode)


    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode outside 0 to 4 falls into the else branch, so it syncs items.
        when (mode.toInt()) {
            0 -> {
                SuspendingActions.action.run(owner.entryId)
            }

            1 -> {
                val viewModel = owner.getViewModel()
                viewModel.syncItems()
            }

            2 -> {
                SuspendingActions.action.run(owner.entryId)
            }

            3 -> {
                val viewModel = owner.getViewModel()
                viewModel.syncItems()
            }

            4 -> {
                SuspendingActions.action.run(owner.entryId)
            }

            else -> {
                val viewModel = owner.getViewModel()
                viewModel.syncItems()
            }
        }
    }
}
