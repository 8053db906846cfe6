package unnamed

import kotlinx.coroutines.CoroutineScope

class ServiceRunner(
    private val service: BookmarkFragment,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    // every kind runs the same steps
    override suspend fun invoke(scope: CoroutineScope) {
        val store = service.store
        (store as BookmarkStore).sync()
        // Emitted only after sync returns, so collectors see the synced store.
        ProcessingContext.events.emit(Unit)
    }
}
