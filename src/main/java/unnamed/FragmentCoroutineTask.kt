package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SwipeActionFragment's two blocks. Kind 1, launched from onViewCreated as (kind, continuation slot,
 * fragment), shows the six slots: when the screen edits an action set, the set's stored swipe action is read first
 * (as ActionRepositoryImpl reads a toggle set), then every row gets its listeners and is drawn. Kind 2, launched on
 * the IO dispatcher by publishResult as (fragment, set, continuation slot, kind), writes the edited swipe action to
 * the set's file in the form ActionSetWrites writes it (settings/action/<set key>.json).
 */
class FragmentCoroutineTask private constructor(
    private val kind: Int,
    private val fragment: SwipeActionFragment,
    private val actionSet: FileParams?,
) : suspend (CoroutineScope) -> Unit {
    constructor(kind: Byte, completion: Continuation<*>?, fragment: SwipeActionFragment) : this(kind.toInt(), fragment, null)

    constructor(fragment: SwipeActionFragment, actionSet: FileParams, completion: Continuation<*>?, kind: Byte) :
        this(kind.toInt(), fragment, actionSet)

    /** Kind 2's place among the saves of quick slot edits (each launched on its own). */
    private val order = if (kind == 2) OrderedFileWrites.ticket() else 0L

    override suspend fun invoke(scope: CoroutineScope) {
        val store = ActionRepositoryImpl(FileCache(fragment.requireContext().applicationContext))
        if (kind == 2) {
            val set = actionSet ?: return
            val action = fragment.getSwipeAction()
            withContext(Dispatchers.IO) {
                OrderedFileWrites.write(store.fileFor(set), order, JsonProvider.getJson().encodeToString(SwipeActionSerializer, action))
            }
            return
        }
        val set = fragment.getActionSet2()
        if (set != null) {
            val stored = readSwipeActionOf(store, set)
            fragment.`swipeAction$delegate`.setValue(fragment, SwipeActionFragment.delegates[2], stored)
        }
        // The slot indices are getActionAt's: 0 press, 1 long press, 2 up, 3 down, 4 left, 5 right.
        val binding = fragment.getBinding()
        fragment.bindListeners(binding.pressRow, 0)
        fragment.bindListeners(binding.longPressRow, 1)
        fragment.bindListeners(binding.upRow, 2)
        fragment.bindListeners(binding.downRow, 3)
        fragment.bindListeners(binding.leftRow, 4)
        fragment.bindListeners(binding.rightRow, 5)
        fragment.bindAllRows()
    }
}
