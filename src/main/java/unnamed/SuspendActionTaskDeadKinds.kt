// Named only by SuspendActionTask kind 2 that no file creates; work from that call and the store it writes to.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer

/**
 * Kind 2's IO step (store, action set, the editor's items): writes the items as the set's list,
 * in the file and format ActionRepositoryImpl (and SwipeActionSets for kind 4) reads them back from. Function2 form, as hr0.O takes it.
 */
class ActionSaveTask(
    private val store: ActionRepositoryImpl,
    private val type: FileParams,
    private val items: List<*>,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    /** Each edit starts its own save on the IO pool; the order the edits were made in decides which list is kept. */
    private val order = OrderedFileWrites.ticket()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // A swipe-action list set (kind 4) holds SwipeActions; the other list sets hold actions.
        @Suppress("UNCHECKED_CAST")
        val text = if (type.getKind() == 4) {
            JsonProvider.getJson().encodeToString(ListSerializer(SwipeActionSerializer), items as List<SwipeAction>)
        } else {
            JsonProvider.getJson().encodeToString(ListSerializer(IdPolymorphicSerializer), items as List<Action>)
        }
        OrderedFileWrites.write(store.fileFor(type), order, text)
        return Unit
    }
}
