// Named only by SuspendLambdaSwitch kind 11, which no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 11's IO block: asks the manager whether the item passes its check. */
class ItemCheckLambda(
    @JvmField val manager: ItemManager,
    @JvmField val item: ManagedItem,
    @JvmField val force: Boolean,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = manager.check(item, force)
}

/** Kind 11: hands a checked item to its store, with the caller's continuation. */
object StoreOperations {
    @JvmStatic
    fun applyItem(store: ManagedItemStore, item: ManagedItem, continuation: Continuation<Any?>): Any? =
        store.apply(item, continuation)
}
