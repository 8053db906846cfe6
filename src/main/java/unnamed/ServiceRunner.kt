package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ServiceRunner(
    private val service: BookmarkFragment,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    /** The Java creators' form (fragment, the compiled lambda's continuation slot, kind). */
    constructor(service: BookmarkFragment, completion: Continuation<*>?, kind: Byte) : this(service, kind)


    // every kind runs the same steps
    override suspend fun invoke(scope: CoroutineScope) {
        val store = service.getStore()
        (store as BookmarkStore).sync()
        // Emitted only after sync returns, so collectors see the synced store.
        ProcessingContext.events.emit(Unit)
    }
}
