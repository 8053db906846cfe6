package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the id of [tab] to the tab event bus.
 */
class IntEmitter(
    private val tab: BrowserTab,
    private val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Both kinds send the same id.
            0 -> TabEventBus.events.send(tab.data.id)
            else -> TabEventBus.events.send(tab.data.id)
        }
    }
}
